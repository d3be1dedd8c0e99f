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
 * The fixed broadband answers (paths {@code api/fbb/...}): the hub's banners; the subscriber's
 * accounts, one account's details, adding one (with a code sent to the account's contact number)
 * and removing one; an account's closing and payment history; paying its debt with the main
 * balance; a broadband complaint; a request for a new connection with its place. State: the
 * accounts of the data file's {@code fbb} section (each with the numbers that hold it in
 * {@code linkedPhones}), and the complaints and requests received.
 */
public final class ApiFbb {

    private final Store store;
    private final JsonObject data;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> requests = new ArrayList<>();

    /** Fields of an account kept by the server only. */
    private static final String[] INTERNAL = {"linkedPhones", "closingHistory", "paymentHistory"};

    ApiFbb(Store store) {
        this.store = store;
        this.data = store.data.fbb;
        if (data.has("accounts")) {
            for (JsonElement item : data.getAsJsonArray("accounts")) {
                JsonObject account = item.getAsJsonObject().deepCopy();
                accounts.put(account.get("account").getAsString(), account);
            }
        }
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/fbb/banners", this::banners);
        routes.put("api/fbb/accounts", this::accounts);
        routes.put("api/fbb/account", this::account);
        routes.put("api/fbb/account/otp", this::addAccountOtp);
        routes.put("api/fbb/account/add", this::addAccount);
        routes.put("api/fbb/account/remove", this::removeAccount);
        routes.put("api/fbb/history", this::history);
        routes.put("api/fbb/payment", this::payment);
        routes.put("api/fbb/areas", this::areas);
        routes.put("api/fbb/complaint", this::complaint);
        routes.put("api/fbb/request/options", this::requestOptions);
        routes.put("api/fbb/request", this::newRequest);
    }

    // ---- read by tests ----

    /** The account as the server now holds it (debt, numbers holding it, history), or null. */
    public JsonObject account(String account) {
        synchronized (store) {
            JsonObject found = accounts.get(account);
            return found == null ? null : found.deepCopy();
        }
    }

    /** The broadband complaints received, oldest first. */
    public List<JsonObject> complaints() {
        synchronized (store) {
            return new ArrayList<>(complaints);
        }
    }

    /** The new connection requests received, oldest first. */
    public List<JsonObject> requests() {
        synchronized (store) {
            return new ArrayList<>(requests);
        }
    }

    /** The complaints of {@code api/complain/request} (the complaint screen), oldest first. */
    public List<JsonObject> receivedComplaints() {
        synchronized (store) {
            return new ArrayList<>(store.complaints);
        }
    }

    // ---- helpers ----

    /** Null when the request carries a live session (then {@code ex.subscriber()} is set). */
    private JsonObject session(Exchange ex) {
        Store.Session session = store.session(ex.param("token"));
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) {
            return Api.fail(Api.CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
        }
        ex.subscriber = store.subscriber(session.phone);
        return null;
    }

    private static boolean holds(JsonObject account, Store.Subscriber subscriber) {
        String phone = Store.normalize(subscriber.phone);
        for (JsonElement linked : account.getAsJsonArray("linkedPhones")) {
            if (Store.normalize(linked.getAsString()).equals(phone)) return true;
        }
        return false;
    }

    /** The account as the app sees it. */
    private static JsonObject view(JsonObject account) {
        JsonObject copy = account.deepCopy();
        for (String key : INTERNAL) copy.remove(key);
        return copy;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%,.2f MT", amount);
    }

    private JsonArray section(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    /** The option of the section with this code (and this parent, when given), or null. */
    private JsonObject option(String key, String code, String parentCode) {
        if (code == null) return null;
        for (JsonElement item : section(key)) {
            JsonObject option = item.getAsJsonObject();
            if (!code.equals(option.get("code").getAsString())) continue;
            String parent = option.has("parentCode") ? option.get("parentCode").getAsString() : null;
            if (parentCode == null || parentCode.equals(parent)) return option;
        }
        return null;
    }

    /** The province, district and precinct of the request, each under the one before; else null. */
    private String place(Exchange ex) {
        JsonObject province = option("areas", ex.param("provinceCode"), null);
        if (province == null || province.has("parentCode")) return null;
        JsonObject district = option("areas", ex.param("districtCode"), ex.param("provinceCode"));
        if (district == null) return null;
        JsonObject precinct = option("areas", ex.param("precinctCode"), ex.param("districtCode"));
        if (precinct == null) return null;
        return precinct.get("name").getAsString() + ", " + district.get("name").getAsString()
                + ", " + province.get("name").getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // ---- hub and accounts ----

    JsonObject banners(Exchange ex) {
        String server = "http://" + ex.header("Host");
        JsonArray banners = new JsonArray();
        for (JsonElement item : section("banners")) {
            JsonObject banner = item.getAsJsonObject().deepCopy();
            for (String key : new String[]{"image", "deepLink"}) {
                if (banner.has(key)) banner.addProperty(key, banner.get(key).getAsString().replace("{server}", server));
            }
            banners.add(banner);
        }
        JsonObject answer = Api.ok("");
        answer.add("listBanner", banners);
        return answer;
    }

    JsonObject accounts(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonArray list = new JsonArray();
        for (JsonObject account : accounts.values()) {
            if (holds(account, ex.subscriber())) list.add(view(account));
        }
        JsonObject answer = Api.ok("");
        answer.add("listAccount", list);
        return answer;
    }

    /** The subscriber's account named by {@code account}, or null. */
    private JsonObject held(Exchange ex) {
        JsonObject account = accounts.get(ex.param("account", ""));
        return account != null && holds(account, ex.subscriber()) ? account : null;
    }

    JsonObject account(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject account = held(ex);
        if (account == null) return Api.fail("The account " + ex.param("account", "") + " is not in your list.");
        JsonObject answer = Api.ok("");
        answer.add("accountInfo", view(account));
        answer.addProperty("remainMoney", ex.subscriber().balance);
        return answer;
    }

    /** Sends a code to the contact number of the account to add: whoever adds it must hold that number. */
    JsonObject addAccountOtp(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject account = accounts.get(ex.param("account", ""));
        if (account == null) return Api.fail("There is no fixed broadband account " + ex.param("account", "") + ".");
        if (holds(account, ex.subscriber())) return Api.fail("This account is already in your list.");
        String isdn = account.get("isdn").getAsString();
        String otp = store.newOtp(isdn);
        System.out.println("[backend] SMS to " + isdn + ": your code is " + otp + " (fixed broadband account)");
        return Api.ok("A code was sent to the account's contact number " + isdn + ".");
    }

    JsonObject addAccount(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject account = accounts.get(ex.param("account", ""));
        if (account == null) return Api.fail("There is no fixed broadband account " + ex.param("account", "") + ".");
        if (holds(account, ex.subscriber())) return Api.fail("This account is already in your list.");
        if (!store.consumeOtp(account.get("isdn").getAsString(), ex.param("otpCode"))) {
            return Api.fail("The code is wrong or has expired.");
        }
        account.getAsJsonArray("linkedPhones").add(ex.subscriber().phone);
        JsonObject answer = Api.ok("The account " + account.get("account").getAsString() + " was added.");
        answer.add("accountInfo", view(account));
        return answer;
    }

    JsonObject removeAccount(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject account = held(ex);
        if (account == null) return Api.fail("The account " + ex.param("account", "") + " is not in your list.");
        JsonArray linked = account.getAsJsonArray("linkedPhones");
        String phone = Store.normalize(ex.subscriber().phone);
        for (int i = linked.size() - 1; i >= 0; i--) {
            if (Store.normalize(linked.get(i).getAsString()).equals(phone)) linked.remove(i);
        }
        return Api.ok("The account " + account.get("account").getAsString() + " was removed from your list.");
    }

    // ---- history and payment ----

    JsonObject history(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject account = held(ex);
        if (account == null) return Api.fail("The account " + ex.param("account", "") + " is not in your list.");
        JsonObject answer = Api.ok("");
        answer.add("listClosingHistory", account.getAsJsonArray("closingHistory"));
        answer.add("listPaymentHistory", account.getAsJsonArray("paymentHistory"));
        return answer;
    }

    /** Pays {@code amount} of the account's debt with the subscriber's main balance. */
    JsonObject payment(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject account = held(ex);
        if (account == null) return Api.fail("The account " + ex.param("account", "") + " is not in your list.");
        Store.Subscriber payer = ex.subscriber();
        double amount = ex.doubleParam("amount", 0);
        double debt = account.get("debitAmount").getAsDouble();
        if (amount <= 0) return Api.fail("Enter the amount to pay.");
        if (debt <= 0) return Api.fail("This account owes nothing.");
        if (amount > debt) return Api.fail("The account owes only " + money(debt) + ".");
        if (payer.balance < amount) return Api.fail("Your balance (" + money(payer.balance) + ") is too low.");
        payer.balance -= amount;
        account.addProperty("debitAmount", debt - amount);
        account.addProperty("payValue", account.get("payValue").getAsDouble() + amount);
        if (debt - amount <= 0) account.addProperty("debitAge", 0);
        String transactionId = "FBB" + store.nextId();
        JsonObject payment = new JsonObject();
        payment.addProperty("transactionId", transactionId);
        payment.addProperty("paymentTime", now());
        payment.addProperty("paymentMethod", "Main balance " + payer.phone);
        payment.addProperty("cycleDate", account.get("billingPeriod").getAsString());
        payment.addProperty("amount", amount);
        payment.addProperty("remainDebit", debt - amount);
        JsonArray history = new JsonArray();
        history.add(payment);
        history.addAll(account.getAsJsonArray("paymentHistory"));
        account.add("paymentHistory", history);
        JsonObject answer = Api.ok("You paid " + money(amount) + " for the account "
                + account.get("account").getAsString() + ".");
        answer.addProperty("transactionId", transactionId);
        answer.add("accountInfo", view(account));
        answer.addProperty("remainMoney", payer.balance);
        return answer;
    }

    // ---- complaint and new connection ----

    /** The provinces, or the districts / precincts under {@code parentCode}. */
    JsonObject areas(Exchange ex) {
        String parent = ex.param("parentCode", "");
        JsonArray list = new JsonArray();
        for (JsonElement item : section("areas")) {
            JsonObject area = item.getAsJsonObject();
            String areaParent = area.has("parentCode") ? area.get("parentCode").getAsString() : "";
            if (areaParent.equals(parent)) list.add(area);
        }
        JsonObject answer = Api.ok("");
        answer.add("listArea", list);
        return answer;
    }

    JsonObject complaint(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject account = held(ex);
        if (account == null) return Api.fail("Choose one of your accounts.");
        String place = place(ex);
        if (place == null) return Api.fail("Choose the province, district and precinct.");
        String content = ex.param("content", "").trim();
        if (content.isEmpty()) return Api.fail("Describe the problem.");
        String email = ex.param("email", "").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Api.fail("The e-mail address is not valid.");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", store.nextId());
        complaint.addProperty("phone", ex.subscriber().phone);
        complaint.addProperty("account", account.get("account").getAsString());
        complaint.addProperty("place", place);
        complaint.addProperty("content", content);
        complaint.addProperty("email", email);
        complaint.addProperty("time", now());
        complaints.add(complaint);
        return Api.ok("Your complaint no. " + complaint.get("id").getAsInt() + " about the account "
                + account.get("account").getAsString() + " was received.");
    }

    JsonObject requestOptions(Exchange ex) {
        JsonObject answer = Api.ok("");
        answer.add("listService", section("services"));
        answer.add("listProduct", section("products"));
        answer.add("listPrepaidMonth", section("prepaidMonths"));
        answer.add("listCablePullType", section("cablePullTypes"));
        answer.add("listInstallationLocation", section("installationLocations"));
        return answer;
    }

    /** A request for a new connection: who, which product, and where it is to be installed. */
    JsonObject newRequest(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String name = ex.param("name", "").trim();
        String mobile = ex.param("contactMobile", "").trim();
        if (name.isEmpty()) return Api.fail("Enter the customer's name.");
        if (!mobile.matches("\\d{9,12}")) return Api.fail("Enter a valid contact mobile number.");
        JsonObject product = option("products", ex.param("productCode"), ex.param("serviceCode"));
        if (option("services", ex.param("serviceCode"), null) == null || product == null) {
            return Api.fail("Choose the service and its product.");
        }
        JsonObject months = option("prepaidMonths", ex.param("prepaidMonth"), null);
        JsonObject cable = option("cablePullTypes", ex.param("cablePullType"), null);
        JsonObject location = option("installationLocations", ex.param("installationLocation"), null);
        if (months == null || cable == null || location == null) {
            return Api.fail("Choose the prepaid months, the cable pull type and the installation location.");
        }
        String place = place(ex);
        if (place == null) return Api.fail("Choose the province, district and precinct.");
        String address = ex.param("address", "").trim();
        if (address.isEmpty() && ex.param("street", "").trim().isEmpty()) return Api.fail("Enter the address.");
        JsonObject request = new JsonObject();
        request.addProperty("id", store.nextId());
        request.addProperty("phone", ex.subscriber().phone);
        request.addProperty("customerType", "2".equals(ex.param("customerType")) ? "company" : "individual");
        request.addProperty("name", name);
        request.addProperty("contactName", ex.param("contactName", "").trim());
        request.addProperty("contactMobile", mobile);
        request.addProperty("email", ex.param("email", "").trim());
        request.addProperty("product", product.get("code").getAsString());
        request.addProperty("prepaidMonth", months.get("code").getAsString());
        request.addProperty("cablePullType", cable.get("code").getAsString());
        request.addProperty("installationLocation", location.get("code").getAsString());
        request.addProperty("place", place);
        request.addProperty("street", ex.param("street", "").trim());
        request.addProperty("home", ex.param("home", "").trim());
        request.addProperty("address", address);
        request.addProperty("location", ex.param("location", "").trim());
        request.addProperty("time", now());
        requests.add(request);
        return Api.ok("Your request no. " + request.get("id").getAsInt() + " for " + product.get("name").getAsString()
                + " at " + place + " was received.");
    }
}
