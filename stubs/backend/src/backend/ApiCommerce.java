// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Buying (paths {@code api/topup/emola}, {@code api/products/voucher}, {@code api/products/register},
 * {@code api/infinity/...}, {@code api/promotions}): the e-wallet (eMola) of a number, with its PIN
 * and balance; top-up paid from it; the voucher code it sends by SMS once its PIN is given, which
 * pays a purchase; product and infinity-plan purchases from the e-wallet or the main balance (from
 * the balance for another number only with the code that number received, an OTP of type 6); the
 * infinity plans' prices and each number's plans; the promotions tab's banners and product boxes.
 * State: the data file's {@code commerce} section ({@code emola} wallets, {@code infinityPrice},
 * {@code infinityHistory}, {@code promotions}) and the purchases made.
 */
public final class ApiCommerce {

    static final int TOPUP_MIN = 10;
    static final int TOPUP_MAX = 10000;
    static final int MAX_PREPAID_TIMES = 12;
    /** Unit prices in the data file are for this many days. */
    static final double PRICE_DAYS = 30.0;

    /** An e-wallet: its PIN and balance. */
    static final class Wallet {
        final String pin;
        double balance;

        Wallet(String pin, double balance) {
            this.pin = pin;
            this.balance = balance;
        }
    }

    private final Store store;
    private final JsonObject data;
    private final Map<String, Wallet> wallets = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> plans = new LinkedHashMap<>();
    private final List<JsonObject> purchases = new ArrayList<>();
    private Backend.Handler otherPurchases;

    ApiCommerce(Store store) {
        this.store = store;
        this.data = store.data.commerce;
        for (JsonElement item : section("emola")) {
            JsonObject wallet = item.getAsJsonObject();
            wallets.put(Store.normalize(wallet.get("phone").getAsString()),
                    new Wallet(wallet.get("pin").getAsString(), wallet.get("balance").getAsDouble()));
        }
        for (JsonElement item : section("infinityHistory")) {
            JsonObject plan = item.getAsJsonObject().deepCopy();
            String phone = Store.normalize(plan.remove("phone").getAsString());
            plans.computeIfAbsent(phone, key -> new ArrayList<>()).add(plan);
        }
    }

    /** Product codes this class does not sell go on to the purchase handler registered before. */
    void register(Map<String, Backend.Handler> routes) {
        otherPurchases = routes.get("api/products/register");
        routes.put("api/topup/emola", this::topupByEmola);
        routes.put("api/products/voucher", this::voucher);
        routes.put("api/products/register", this::registerProduct);
        routes.put("api/infinity/history", this::infinityHistory);
        routes.put("api/infinity/price", this::infinityPrice);
        routes.put("api/infinity/purchase", this::infinityPurchase);
        routes.put("api/promotions", this::promotions);
    }

    // ---- read by tests ----

    /** The e-wallet balance of the number, or null when it has no e-wallet. */
    public Double emolaBalance(String phone) {
        synchronized (store) {
            Wallet wallet = wallets.get(Store.normalize(phone));
            return wallet == null ? null : wallet.balance;
        }
    }

    /** The e-wallet of the number, or null: other areas pay from it or into it (ApiGames). */
    Wallet wallet(String phone) {
        return wallets.get(Store.normalize(phone));
    }

    /** The product purchases made, oldest first. */
    public List<JsonObject> purchases() {
        synchronized (store) {
            return new ArrayList<>(purchases);
        }
    }

    /** The infinity plans the number bought, newest first. */
    public List<JsonObject> infinityPlans(String phone) {
        synchronized (store) {
            return new ArrayList<>(plans.getOrDefault(Store.normalize(phone), new ArrayList<>()));
        }
    }

    // ---- helpers ----

    private JsonArray section(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private JsonObject session(Exchange ex) {
        Store.Session session = store.session(ex.param("token"));
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) {
            return Api.fail(Api.CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
        }
        ex.subscriber = store.subscriber(session.phone);
        return null;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%,.2f MT", amount);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date());
    }

    private static JsonObject product(String serviceCode, JsonArray products) {
        for (JsonElement item : products) {
            JsonObject product = item.getAsJsonObject();
            if (product.get("serviceCode").getAsString().equals(serviceCode)) return product;
        }
        return null;
    }

    /** The number a purchase is for: {@code buyForNumber}, or the payer when it is empty. */
    private Store.Subscriber target(Exchange ex) {
        String number = ex.param("buyForNumber", "");
        return number.isEmpty() ? ex.subscriber() : store.subscriber(number);
    }

    /**
     * Takes [amount] from the payer: from the e-wallet when the request carries a voucher code
     * (which must be the one the e-wallet sent), else from the main balance (for another number
     * only with the code that number received). Null when paid, else the refusal.
     */
    private JsonObject pay(Exchange ex, Store.Subscriber target, double amount) {
        Store.Subscriber payer = ex.subscriber();
        String voucher = ex.param("voucherCode");
        if (voucher != null) {
            Wallet wallet = wallets.get(Store.normalize(payer.phone));
            if (wallet == null) return Api.fail("The number " + payer.phone + " has no eMola account.");
            if (!store.consumeOtp(payer.phone, voucher)) return Api.fail("The voucher code is wrong or has expired.");
            if (wallet.balance < amount) return Api.fail("Your eMola balance is too low for " + money(amount) + ".");
            wallet.balance -= amount;
            return null;
        }
        if (target != payer && !store.consumeOtp(target.phone, ex.param("otpCode"))) {
            return Api.fail("The code sent to " + target.phone + " is wrong or has expired.");
        }
        if (payer.balance < amount) return Api.fail("Your balance is too low for " + money(amount) + ".");
        payer.balance -= amount;
        return null;
    }

    // ---- e-wallet ----

    /** Checks the e-wallet PIN ({@code passWord}) and "sends" a voucher code by SMS. */
    JsonObject voucher(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber payer = ex.subscriber();
        Wallet wallet = wallets.get(Store.normalize(payer.phone));
        if (wallet == null) return Api.fail("The number " + payer.phone + " has no eMola account.");
        if (!wallet.pin.equals(ex.param("passWord", ""))) return Api.fail("The eMola PIN is wrong.");
        String code = store.newOtp(payer.phone);
        System.out.println("[backend] SMS from eMola to " + payer.phone + ": your voucher code is " + code);
        return Api.ok("eMola sent a voucher code to " + payer.phone + ".");
    }

    /**
     * Tops up {@code account} (the session's number when empty) by {@code amount} (10 to 10000),
     * paid from the e-wallet with its {@code pin}: the e-wallet pays the amount less the discount.
     */
    JsonObject topupByEmola(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber payer = ex.subscriber();
        String number = ex.param("account", "");
        Store.Subscriber target = number.isEmpty() ? payer : store.subscriber(number);
        if (target == null) return Api.fail("The number " + number + " is not a subscriber.");
        double amount = ex.doubleParam("amount", 0);
        if (amount < TOPUP_MIN || amount > TOPUP_MAX) {
            return Api.fail("The amount must be from " + TOPUP_MIN + " to " + TOPUP_MAX + " MT.");
        }
        Wallet wallet = wallets.get(Store.normalize(payer.phone));
        if (wallet == null) return Api.fail("The number " + payer.phone + " has no eMola account.");
        if (!wallet.pin.equals(ex.param("pin", ""))) return Api.fail("The eMola PIN is wrong.");
        double toPay = round(amount * (1 - store.data.topupDiscount));
        if (wallet.balance < toPay) return Api.fail("Your eMola balance is too low for " + money(toPay) + ".");
        wallet.balance -= toPay;
        target.balance += amount;
        JsonObject answer = Api.ok(money(amount) + " were added to " + target.phone + "; eMola paid " + money(toPay) + ".");
        answer.addProperty("gwtransid", "EM" + store.nextId());
        return answer;
    }

    // ---- products ----

    /**
     * Buys the product {@code productCode} for {@code buyForNumber} ({@code prepaidTimes} periods
     * at once, renewing when {@code autoRenew} is 1), with the air-time debt the subscriber agreed
     * to pay ({@code debitAmount}).
     */
    JsonObject registerProduct(Exchange ex) {
        JsonObject product = product(ex.param("productCode", ""), store.data.products);
        if (product == null && otherPurchases != null) return otherPurchases.handle(ex);
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        if (product == null) return Api.fail("No such product.");
        Store.Subscriber payer = ex.subscriber();
        Store.Subscriber target = target(ex);
        if (target == null) return Api.fail("The number " + ex.param("buyForNumber") + " is not a subscriber.");
        int times = ex.intParam("prepaidTimes", 1);
        if (times < 1 || times > MAX_PREPAID_TIMES) return Api.fail("The number of periods must be from 1 to " + MAX_PREPAID_TIMES + ".");
        double debit = Math.min(Math.max(ex.doubleParam("debitAmount", 0), 0), payer.debitAmount);
        double price = Double.parseDouble(product.get("price").getAsString()) * times;
        JsonObject unpaid = pay(ex, target, price + debit);
        if (unpaid != null) return unpaid;
        payer.debitAmount -= debit;
        String code = product.get("serviceCode").getAsString();
        if (!target.products.contains(code)) target.products.add(code);
        boolean autoRenew = ex.intParam("autoRenew", 0) == 1;
        JsonObject purchase = new JsonObject();
        purchase.addProperty("gwtransid", "GW" + store.nextId());
        purchase.addProperty("productCode", code);
        purchase.addProperty("payer", payer.phone);
        purchase.addProperty("phone", target.phone);
        purchase.addProperty("paidBy", ex.param("voucherCode") != null ? "emola" : "balance");
        purchase.addProperty("autoRenew", autoRenew);
        purchase.addProperty("times", times);
        purchase.addProperty("amount", price + debit);
        purchases.add(purchase);
        JsonObject answer = Api.ok(product.get("serviceName").getAsString() + " is active on " + target.phone + "."
                + (autoRenew ? " It renews automatically." : ""));
        answer.addProperty("gwtransid", purchase.get("gwtransid").getAsString());
        return answer;
    }

    // ---- infinity plan ----

    JsonObject infinityHistory(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonArray items = new JsonArray();
        plans.getOrDefault(Store.normalize(ex.subscriber().phone), new ArrayList<>()).forEach(items::add);
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        return answer;
    }

    /** The unit prices for {@code day} days (and the discount rate), or null for an empty plan. */
    private JsonObject prices(Exchange ex) {
        if (ex.intParam("day", 0) <= 0) return null;
        if (ex.intParam("data", 0) + ex.intParam("sms", 0) + ex.intParam("voice", 0) <= 0) return null;
        if (ex.intParam("data", 0) < 0 || ex.intParam("sms", 0) < 0 || ex.intParam("voice", 0) < 0) return null;
        JsonObject base = data.has("infinityPrice") ? data.getAsJsonObject("infinityPrice") : new JsonObject();
        double days = ex.intParam("day", 0) / PRICE_DAYS;
        JsonObject price = new JsonObject();
        for (String key : new String[]{"priceData", "priceSms", "priceVoice"}) {
            price.addProperty(key, base.has(key) ? base.get(key).getAsDouble() * days : 0);
        }
        price.addProperty("discount", base.has("discount") ? base.get("discount").getAsDouble() : 0);
        return price;
    }

    JsonObject infinityPrice(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject price = prices(ex);
        if (price == null) return Api.fail("Choose data, minutes or SMS, and the days.");
        JsonObject answer = Api.ok("");
        price.entrySet().forEach(entry -> answer.add(entry.getKey(), entry.getValue()));
        return answer;
    }

    /** Buys {@code data} MB, {@code sms} SMS and {@code voice} minutes for {@code day} days. */
    JsonObject infinityPurchase(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject price = prices(ex);
        if (price == null) return Api.fail("Choose data, minutes or SMS, and the days.");
        Store.Subscriber payer = ex.subscriber();
        Store.Subscriber target = target(ex);
        if (target == null) return Api.fail("The number " + ex.param("buyForNumber") + " is not a subscriber.");
        int dataMb = ex.intParam("data", 0);
        int sms = ex.intParam("sms", 0);
        int voice = ex.intParam("voice", 0);
        double total = dataMb * price.get("priceData").getAsDouble() + sms * price.get("priceSms").getAsDouble()
                + voice * price.get("priceVoice").getAsDouble();
        double discount = round(total * price.get("discount").getAsDouble());
        double amount = round(total) - discount;
        JsonObject unpaid = pay(ex, target, amount);
        if (unpaid != null) return unpaid;
        target.dataMb += dataMb;
        JsonObject plan = new JsonObject();
        plan.addProperty("data", dataMb);
        plan.addProperty("sms", sms);
        plan.addProperty("voice", voice);
        plan.addProperty("day", ex.intParam("day", 0));
        plan.addProperty("isEmola", ex.param("voucherCode") != null);
        plan.addProperty("isPurchase", target == payer);
        if (target != payer) plan.addProperty("phoneNumber", target.phone);
        plan.addProperty("msisdn", target.phone);
        plan.addProperty("amount", amount);
        plan.addProperty("totalDiscount", discount);
        plan.addProperty("time", now());
        plans.computeIfAbsent(Store.normalize(payer.phone), key -> new ArrayList<>()).add(0, plan);
        JsonObject answer = Api.ok("Your infinity plan (" + dataMb + " MB, " + sms + " SMS, " + voice + " min, "
                + ex.intParam("day", 0) + " days) is active on " + target.phone + ". You paid " + money(amount) + ".");
        answer.addProperty("gwtransid", "IP" + store.nextId());
        return answer;
    }

    // ---- promotions tab ----

    /**
     * The banner box, then one box per product group: its first {@code size} products, a page of
     * up to three at a time, with "view all" when the group has more.
     */
    JsonObject promotions(Exchange ex) {
        JsonObject promotions = data.has("promotions") ? data.getAsJsonObject("promotions") : new JsonObject();
        String server = "http://" + ex.header("Host");
        JsonArray items = new JsonArray();
        JsonArray banners = new JsonArray();
        if (promotions.has("banners")) {
            for (JsonElement item : promotions.getAsJsonArray("banners")) {
                JsonObject banner = item.getAsJsonObject().deepCopy();
                banner.addProperty("image", banner.get("image").getAsString().replace("{server}", server));
                banners.add(banner);
            }
        }
        if (banners.size() > 0) {
            JsonObject box = new JsonObject();
            box.addProperty("type", 1);
            box.add("listBanner", banners);
            items.add(box);
        }
        JsonArray boxes = promotions.has("boxes") ? promotions.getAsJsonArray("boxes") : new JsonArray();
        for (JsonElement item : boxes) {
            JsonObject spec = item.getAsJsonObject();
            String group = spec.get("groupCode").getAsString();
            int size = spec.has("size") ? spec.get("size").getAsInt() : 3;
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement product : store.data.products) {
                if (group.equals(product.getAsJsonObject().get("groupCode").getAsString())) products.add(product.getAsJsonObject());
            }
            if (products.isEmpty()) continue;
            JsonArray pages = new JsonArray();
            JsonArray page = null;
            for (int i = 0; i < Math.min(size, products.size()); i++) {
                if (i % 3 == 0) {
                    JsonObject pageObject = new JsonObject();
                    page = new JsonArray();
                    pageObject.add("listPackage", page);
                    pages.add(pageObject);
                }
                page.add(products.get(i));
            }
            JsonObject box = new JsonObject();
            box.addProperty("type", 2);
            box.addProperty("title", spec.get("title").getAsString());
            box.addProperty("groupCode", group);
            box.addProperty("isViewAll", products.size() > size);
            box.add("listProduct", pages);
            items.add(box);
        }
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        return answer;
    }
}
