// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The answers, one method per path of the app's {@code ApiService}; {@link #register} lists
 * them. A handler that needs a signed-in subscriber starts with {@link #session}, which answers
 * "invalid token" (code 401) for a missing or unknown token or a wrong {@code X-Api-Key}.
 */
final class Api {

    static final int CODE_SUCCESS = 0;
    static final int CODE_FAILED = 1;
    static final int CODE_INVALID_TOKEN = 401;

    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/config", this::config);
        routes.put("api/auth/login", this::login);
        routes.put("api/auth/logout", this::logout);
        routes.put("api/account/info", this::accountInfo);
        routes.put("api/account/subinfo", this::subInfo);
        routes.put("api/otp/request", this::requestOtp);
        routes.put("api/data/share", this::shareData);
        routes.put("api/money/packages", this::moneyPackages);
        routes.put("api/money/turns", this::moneyTurns);
        routes.put("api/money/rule", this::moneyRule);
        routes.put("api/money/history/purchase", this::moneyPurchaseHistory);
        routes.put("api/money/history/play", this::moneyPlayHistory);
        routes.put("api/topup/discount", this::topupDiscount);
        routes.put("api/topup/card", this::topupByCard);
        routes.put("api/card/status", this::scratchCardStatus);
        routes.put("api/complain/problems", this::complainProblems);
        routes.put("api/complain/request", this::complainRequest);
        routes.put("api/products", this::products);
        routes.put("api/products/reference", this::productReferences);
        routes.put("api/products/register", this::registerProduct);
        routes.put("api/products/debit", this::checkDebit);
        routes.put("api/sim/pinpuk", this::pinPuk);
        routes.put("api/sim/change/questions", this::simChangeQuestions);
        routes.put("api/stores", this::stores);
    }

    // ---- envelope ----

    static JsonObject ok(String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", CODE_SUCCESS);
        answer.addProperty("message", "OK");
        answer.addProperty("description", description);
        return answer;
    }

    static JsonObject fail(int code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", description);
        answer.addProperty("description", description);
        return answer;
    }

    static JsonObject fail(String description) {
        return fail(CODE_FAILED, description);
    }

    /** Null when the request carries a live session (then {@code ex.subscriber()} is set), else the answer to send. */
    private JsonObject session(Exchange ex) {
        Store.Session session = store.session(ex.param("token"));
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) {
            return fail(CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
        }
        ex.subscriber = store.subscriber(session.phone);
        return null;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%,.2f MT", amount);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) return object;
        }
        return null;
    }

    // ---- core ----

    /**
     * The config, with the update flags for the client's build ({@code Revision} header); "{server}"
     * in a link becomes this server's address.
     */
    JsonObject config(Exchange ex) {
        JsonObject answer = ok("");
        String server = "http://" + ex.header("Host");
        for (Map.Entry<String, JsonElement> entry : store.data.config.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                answer.addProperty(entry.getKey(), value.getAsString().replace("{server}", server));
            } else {
                answer.add(entry.getKey(), value);
            }
        }
        int revision = 0;
        try {
            revision = Integer.parseInt(ex.header("Revision"));
        } catch (RuntimeException ignored) {
            // no revision: the oldest client
        }
        JsonObject config = store.data.config;
        answer.addProperty("isMustUpdate", config.has("minRevision") && revision < config.get("minRevision").getAsInt());
        answer.addProperty("isOptionUpdate", config.has("newestRevision") && revision < config.get("newestRevision").getAsInt());
        return answer;
    }

    JsonObject login(Exchange ex) {
        Store.Subscriber subscriber = store.subscriber(ex.param("phoneNumber"));
        String password = ex.param("password");
        if (subscriber == null || password == null || !password.equals(subscriber.password)) {
            return fail("Wrong phone number or password.");
        }
        String[] keys = store.openSession(subscriber);
        JsonObject answer = ok("Welcome, " + subscriber.name + ".");
        answer.addProperty("phoneNumberLogin", subscriber.phone);
        answer.addProperty("token", keys[0]);
        answer.addProperty("apiKey", keys[1]);
        answer.addProperty("name", subscriber.name);
        answer.addProperty("isWhiteList", subscriber.isWhiteList);
        answer.addProperty("main", money(subscriber.balance));
        return answer;
    }

    JsonObject logout(Exchange ex) {
        store.closeSession(ex.param("token"));
        return ok("You are logged out.");
    }

    JsonObject accountInfo(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        JsonObject answer = ok("");
        answer.addProperty("name", subscriber.name);
        answer.addProperty("main", money(subscriber.balance));
        answer.addProperty("dataMb", subscriber.dataMb);
        return answer;
    }

    JsonObject subInfo(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = ok("");
        answer.add("customer", ex.subscriber().customer);
        return answer;
    }

    // ---- OTP and share data ----

    /** "Sends" a new code by SMS: prints it, and tests read it with {@code Backend.lastOtp}. */
    JsonObject requestOtp(Exchange ex) {
        String phone = ex.param("phone");
        if (phone == null || Store.normalize(phone).isEmpty()) return fail("Enter a phone number.");
        String otp = store.newOtp(phone);
        System.out.println("[backend] SMS to " + phone + ": your code is " + otp + " (type " + ex.param("type") + ")");
        return ok("A code was sent to " + phone + ".");
    }

    JsonObject shareData(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber from = ex.subscriber();
        Store.Subscriber to = store.subscriber(ex.param("shareIsdn"));
        long mb = (long) ex.doubleParam("valueMB", 0);
        if (!store.consumeOtp(from.phone, ex.param("otpCode"))) return fail("The code is wrong or has expired.");
        if (to == null) return fail("The number " + ex.param("shareIsdn") + " is not a subscriber.");
        if (mb <= 0) return fail("Enter the amount of data to share.");
        if (from.dataMb < mb) return fail("You have only " + from.dataMb + " MB to share.");
        from.dataMb -= mb;
        to.dataMb += mb;
        return ok(mb + " MB were shared with " + to.phone + ".");
    }

    // ---- money wheel ----

    private JsonObject moneyOk(String message) {
        return ApiGames.moneyAnswer(ok(message), "0", message);
    }

    JsonObject moneyPackages(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = moneyOk("");
        answer.add("packages", store.data.moneyPackages);
        return answer;
    }

    JsonObject moneyTurns(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = moneyOk("");
        answer.addProperty("numberOfTurn", ex.subscriber().moneyTurns);
        return answer;
    }

    JsonObject moneyRule(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = moneyOk("");
        answer.addProperty("rule", store.data.moneyRule);
        return answer;
    }

    JsonObject moneyPurchaseHistory(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = moneyOk("");
        answer.add("purchaseHistories", ex.subscriber().moneyPurchases);
        return answer;
    }

    JsonObject moneyPlayHistory(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = moneyOk("");
        answer.add("rewardHistories", ex.subscriber().moneyRewards);
        return answer;
    }

    // ---- top-up ----

    /** The e-wallet top-up offer: the receiving account's name and the discount rate. */
    JsonObject topupDiscount(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber account = store.subscriber(ex.param("account"));
        if (account == null) return fail("The number " + ex.param("account") + " is not a subscriber.");
        if (ex.doubleParam("amount", 0) <= 0) return fail("Enter an amount.");
        JsonObject answer = ok("");
        answer.addProperty("name", account.name);
        answer.addProperty("extraInfo", String.valueOf(store.data.topupDiscount));
        return answer;
    }

    /** Tops up with a scratch card's PIN, for the session's number or {@code buyForNumber}. */
    JsonObject topupByCard(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber target = ex.param("buyForNumber") == null
                ? ex.subscriber() : store.subscriber(ex.param("buyForNumber"));
        if (target == null) return fail("The number " + ex.param("buyForNumber") + " is not a subscriber.");
        JsonObject card = find(store.data.scratchCards, "pin", ex.param("pincode", ""));
        if (card == null) return fail("The card PIN is not valid.");
        if (card.get("used").getAsBoolean()) return fail("This card has already been used.");
        card.addProperty("used", true);
        double value = card.get("value").getAsDouble();
        target.balance += value;
        return ok(money(value) + " were added to " + target.phone + ".");
    }

    JsonObject scratchCardStatus(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject card = find(store.data.scratchCards, "serial", ex.param("serial", ""));
        if (card == null) return fail("No card has this serial.");
        JsonObject answer = ok("");
        answer.addProperty("cardInfo", "Serial: " + card.get("serial").getAsString()
                + "<br>Value: " + money(card.get("value").getAsDouble())
                + "<br>Status: " + (card.get("used").getAsBoolean() ? "used" : "not used"));
        return answer;
    }

    // ---- complaint ----

    JsonObject complainProblems(Exchange ex) {
        JsonObject answer = ok("");
        answer.add("listProblem", store.data.complainProblems);
        return answer;
    }

    JsonObject complainRequest(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String isdn = ex.param("complainIsdn");
        if (find(store.data.complainProblems, "problemId", String.valueOf(ex.intParam("complainProblem", -1))) == null) {
            return fail("Choose a problem.");
        }
        if (ex.param("content", "").isEmpty()) return fail("Describe the problem.");
        if (!store.consumeOtp(isdn, ex.param("otpCode"))) return fail("The code is wrong or has expired.");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", store.nextId());
        complaint.addProperty("isdn", isdn);
        complaint.addProperty("problemId", ex.intParam("complainProblem", -1));
        complaint.addProperty("content", ex.param("content"));
        store.complaints.add(complaint);
        return ok("Your complaint no. " + complaint.get("id").getAsInt() + " was received.");
    }

    // ---- products ----

    private JsonObject productPage(List<JsonObject> items, int page, int size) {
        JsonArray pageItems = new JsonArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) pageItems.add(items.get(i));
        JsonObject answer = ok("");
        answer.add("items", pageItems);
        return answer;
    }

    JsonObject products(Exchange ex) {
        String group = ex.param("groupCode");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : store.data.products) {
            JsonObject product = item.getAsJsonObject();
            if (group == null || group.equals(product.get("groupCode").getAsString())) items.add(product);
        }
        return productPage(items, ex.intParam("page", 0), ex.intParam("size", 20));
    }

    /** The other products of the same group as {@code serviceId}. */
    JsonObject productReferences(Exchange ex) {
        JsonObject product = find(store.data.products, "id", ex.param("serviceId", ""));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : store.data.products) {
            JsonObject other = item.getAsJsonObject();
            if (product != null && other != product
                    && other.get("groupCode").getAsString().equals(product.get("groupCode").getAsString())) {
                items.add(other);
            }
        }
        return productPage(items, 0, 20);
    }

    /** Buys a product with the main balance, plus an agreed air-time debit ({@code debitAmount}). */
    JsonObject registerProduct(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject product = find(store.data.products, "serviceCode", ex.param("productCode", ""));
        if (product == null) return fail("No such product.");
        Store.Subscriber payer = ex.subscriber();
        Store.Subscriber target = ex.param("buyForNumber", "").isEmpty()
                ? payer : store.subscriber(ex.param("buyForNumber"));
        if (target == null) return fail("The number " + ex.param("buyForNumber") + " is not a subscriber.");
        double price = Double.parseDouble(product.get("price").getAsString());
        double debit = ex.doubleParam("debitAmount", 0);
        if (payer.balance < price + debit) return fail("Your balance is too low for this product.");
        payer.balance -= price + debit;
        payer.debitAmount = Math.max(0, payer.debitAmount - debit);
        target.products.add(product.get("serviceCode").getAsString());
        JsonObject answer = ok(product.get("serviceName").getAsString() + " is active on " + target.phone + ".");
        answer.addProperty("gwtransid", "GW" + store.nextId());
        return answer;
    }

    /** Whether the subscriber owes air time that is paid with the next purchase. */
    JsonObject checkDebit(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject product = find(store.data.products, "id", ex.param("id", ""));
        if (product == null) return fail("No such product.");
        Store.Subscriber subscriber = ex.subscriber();
        double price = Double.parseDouble(product.get("price").getAsString());
        JsonObject answer = ok("");
        answer.addProperty("hasDebit", subscriber.debitAmount > 0 ? 1 : 0);
        answer.addProperty("debitAmount", subscriber.debitAmount);
        answer.addProperty("dialogTitle", "Air-time debit");
        // The app shows "<label>: <amount> MT" itself.
        answer.addProperty("debitAmountLabel", "Air-time debit");
        answer.addProperty("addonAmountLabel", "Package");
        answer.addProperty("totalAmountLabel", "Total");
        answer.addProperty("totalAmount", price + subscriber.debitAmount);
        return answer;
    }

    // ---- SIM and stores ----

    JsonObject pinPuk(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = ok("");
        answer.add("pinPUK", ex.subscriber().pinPUK);
        return answer;
    }

    JsonObject simChangeQuestions(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = ok("");
        answer.add("listQuestion", store.data.simQuestions);
        return answer;
    }

    /** The stores, nearest to ({@code latitude}, {@code longitude}) first. */
    JsonObject stores(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        double lat = ex.doubleParam("latitude", 0);
        double lng = ex.doubleParam("longitude", 0);
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement item : store.data.stores) {
            JsonObject shop = item.getAsJsonObject().deepCopy();
            double km = distanceKm(lat, lng, shop.get("latitude_2").getAsDouble(), shop.get("longitude_2").getAsDouble());
            shop.addProperty("distance", km);
            shop.addProperty("distanceString", String.format(Locale.US, "%.1f km", km));
            shops.add(shop);
        }
        shops.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray listShop = new JsonArray();
        shops.forEach(listShop::add);
        JsonObject answer = ok("");
        answer.add("listShop", listShop);
        return answer;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
