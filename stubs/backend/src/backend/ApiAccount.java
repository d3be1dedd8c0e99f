// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The account screen's answers (paths {@code api/account/...}): the account lines (balances as
 * the server now holds them), the use per day of one kind (data, calls, SMS, VAS) in a period,
 * the records of one kind and the totals charged in a period, deleting a call record, the
 * unlimited data packages and buying one with the main balance, the post-paid contract, and the
 * prepaid packages bought in advance: activating one and its activations.
 *
 * <p>State, seeded from the data file's {@code accountDetail} section: each number's plan, extra
 * balances, post-paid lines, prepaid packages and use records (dated {@code daysAgo} days before
 * the day the server started), and what requests add (bought packages, activations).
 */
public final class ApiAccount {

    private static final DateTimeFormatter REQUEST_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter SHOWN_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final String[] KINDS = {"DATA", "CALL", "SMS", "VAS"};
    /** The longest period of the records and totals, and of the daily use. */
    private static final int MAX_HISTORY_DAYS = 14;
    private static final int MAX_CONSUMPTION_DAYS = 31;

    /** One use: a call (duration in seconds), a data session (MB), an SMS or a VAS charge. */
    static final class Record {
        String type;
        LocalDate date;
        String time;
        String number;
        double duration;
        double charge;
    }

    private final Store store;
    private final JsonArray unlimitedPackages;
    /** Per number (without leading zeros): its section of the data file, copied. */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, List<Record>> records = new LinkedHashMap<>();
    /** Per number: the unlimited packages bought (name and end time). */
    private final Map<String, List<String[]>> unlimitedBought = new LinkedHashMap<>();
    /** Per number and prepaid code: its activations, newest first. */
    private final Map<String, JsonArray> prepaidHistory = new LinkedHashMap<>();

    ApiAccount(Store store) {
        this.store = store;
        JsonObject data = store.data.accountDetail;
        unlimitedPackages = data.has("unlimitedPackages") ? data.getAsJsonArray("unlimitedPackages") : new JsonArray();
        LocalDate today = LocalDate.now();
        if (data.has("subscribers")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("subscribers").entrySet()) {
                String phone = Store.normalize(entry.getKey());
                JsonObject account = entry.getValue().getAsJsonObject().deepCopy();
                accounts.put(phone, account);
                List<Record> list = new ArrayList<>();
                for (JsonElement item : array(account, "usage")) {
                    JsonObject use = item.getAsJsonObject();
                    Record record = new Record();
                    record.type = use.get("type").getAsString();
                    record.date = today.minusDays(use.get("daysAgo").getAsLong());
                    record.time = use.get("time").getAsString();
                    record.number = use.has("number") ? use.get("number").getAsString() : "";
                    record.duration = use.has("duration") ? use.get("duration").getAsDouble() : 0;
                    record.charge = use.has("charge") ? use.get("charge").getAsDouble() : 0;
                    list.add(record);
                }
                records.put(phone, list);
            }
        }
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/account/infolist", this::infoList);
        routes.put("api/account/consumption", this::consumption);
        routes.put("api/account/history", this::history);
        routes.put("api/account/history/delete", this::deleteCallRecord);
        routes.put("api/account/unlimited", this::unlimited);
        routes.put("api/account/unlimited/register", this::registerUnlimited);
        routes.put("api/account/postpaid", this::postPaid);
        routes.put("api/account/prepaid/activate", this::activatePrepaid);
        routes.put("api/account/prepaid/history", this::prepaidHistory);
    }

    // ---- read by tests ----

    /** How many use records of the kind ("CALL", ...) the number now has. */
    public int recordCount(String phone, String type) {
        synchronized (store) {
            int count = 0;
            for (Record record : records.getOrDefault(Store.normalize(phone), new ArrayList<>())) {
                if (record.type.equals(type)) count++;
            }
            return count;
        }
    }

    // ---- handlers ----

    /** The account tab's lines, whether unlimited packages are offered, and the prepaid packages. */
    JsonObject infoList(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        JsonObject account = account(subscriber);
        JsonArray lines = new JsonArray();
        lines.add(label(0, "Balances"));
        lines.add(label(1, "Main balance: <b>" + money(subscriber.balance) + "</b>"));
        lines.add(label(1, "Data: <b>" + subscriber.dataMb + " MB</b>"));
        for (JsonElement item : array(account, "balances")) {
            JsonObject balance = item.getAsJsonObject();
            lines.add(label(1, balance.get("title").getAsString() + ": <b>" + balance.get("value").getAsString() + "</b>"));
        }
        List<String[]> bought = unlimitedBought.getOrDefault(Store.normalize(subscriber.phone), new ArrayList<>());
        if (!bought.isEmpty()) {
            lines.add(label(0, "Unlimited data"));
            for (String[] item : bought) lines.add(label(1, item[0] + ": until " + item[1]));
        }
        lines.add(label(0, "Subscriber"));
        lines.add(label(1, "Name: " + subscriber.name));
        lines.add(label(1, "Number: " + subscriber.phone));
        lines.add(label(1, "Plan: " + (isPostPaid(account) ? "Post-paid" : "Prepaid")));

        JsonArray prepaid = new JsonArray();
        for (JsonElement item : array(account, "prepaid")) {
            prepaid.add(prepaidInfo(item.getAsJsonObject()));
        }
        JsonObject answer = Api.ok("");
        answer.add("listLabelInfo", lines);
        answer.addProperty("dataUnlimited", unlimitedPackages.size() > 0);
        answer.addProperty("isActivePrepaid", prepaid.size() > 0);
        answer.add("listPrepaidInfo", prepaid);
        return answer;
    }

    /** The use of one kind ({@code pkg}) on each day of the period. */
    JsonObject consumption(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String kind = ex.param("pkg", "");
        if (!isKind(kind)) return Api.fail("Choose data, calls, SMS or VAS.");
        LocalDate[] period = period(ex);
        if (period == null) return Api.fail("Choose a valid period.");
        if (ChronoUnit.DAYS.between(period[0], period[1]) > MAX_CONSUMPTION_DAYS) {
            return Api.fail("The period can be at most " + MAX_CONSUMPTION_DAYS + " days.");
        }
        List<Record> mine = records(ex.subscriber());
        JsonArray items = new JsonArray();
        for (LocalDate day = period[0]; !day.isAfter(period[1]); day = day.plusDays(1)) {
            double value = 0;
            for (Record record : mine) {
                if (!record.type.equals(kind) || !record.date.equals(day)) continue;
                switch (kind) {
                    case "DATA": value += record.duration; break;
                    case "CALL": value += record.duration / 60.0; break;
                    case "SMS": value += 1; break;
                    default: value += record.charge; break;
                }
            }
            JsonObject point = new JsonObject();
            point.addProperty("date", day.format(REQUEST_DATE));
            point.addProperty("consumptionVal", Math.round(value * 10) / 10.0);
            point.addProperty("unit", unit(kind));
            items.add(point);
        }
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        return answer;
    }

    /** The totals charged ({@code itemType} SUMMARY) or the records of one kind (DATA_DETAIL, ...). */
    JsonObject history(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String itemType = ex.param("itemType", "");
        LocalDate[] period = period(ex);
        if (period == null) return Api.fail("Choose a valid period.");
        if (ChronoUnit.DAYS.between(period[0], period[1]) > MAX_HISTORY_DAYS) {
            return Api.fail("The period can be at most " + MAX_HISTORY_DAYS + " days.");
        }
        List<Record> inPeriod = new ArrayList<>();
        for (Record record : records(ex.subscriber())) {
            if (!record.date.isBefore(period[0]) && !record.date.isAfter(period[1])) inPeriod.add(record);
        }
        JsonObject answer = Api.ok("");
        if (itemType.equals("SUMMARY")) {
            double total = 0;
            Map<String, Double> perKind = new LinkedHashMap<>();
            for (String kind : KINDS) perKind.put(kind, 0.0);
            for (Record record : inPeriod) {
                perKind.put(record.type, perKind.get(record.type) + record.charge);
                total += record.charge;
            }
            answer.addProperty("totalCharge", amount(total));
            answer.addProperty("totalChargeData", amount(perKind.get("DATA")));
            answer.addProperty("totalChargeCall", amount(perKind.get("CALL")));
            answer.addProperty("totalChargeSms", amount(perKind.get("SMS")));
            answer.addProperty("totalChargeVas", amount(perKind.get("VAS")));
            return answer;
        }
        String kind = itemType.endsWith("_DETAIL") ? itemType.substring(0, itemType.length() - "_DETAIL".length()) : "";
        if (!isKind(kind)) return Api.fail("Unknown history type: " + itemType + ".");
        inPeriod.removeIf(record -> !record.type.equals(kind));
        inPeriod.sort(Comparator.comparing((Record record) -> record.date).thenComparing(record -> record.time).reversed());
        JsonArray items = new JsonArray();
        for (Record record : inPeriod) {
            JsonObject item = new JsonObject();
            item.addProperty("startDate", record.date.format(SHOWN_DATE));
            item.addProperty("startTime", record.time);
            item.addProperty("calledNumber", record.number);
            item.addProperty("totalCharge", amount(record.charge));
            item.addProperty("unit", "MT");
            item.addProperty("duration", String.valueOf((long) record.duration));
            items.add(item);
        }
        answer.add("items", items);
        return answer;
    }

    /** Deletes the subscriber's call record with this number, date, time and duration. */
    JsonObject deleteCallRecord(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String number = ex.param("calledNumber", "");
        String date = ex.param("startDate", "");
        String time = ex.param("startTime", "");
        String duration = ex.param("duration", "");
        List<Record> mine = records(ex.subscriber());
        for (Record record : mine) {
            if (record.type.equals("CALL") && record.number.equals(number) && record.date.format(SHOWN_DATE).equals(date)
                    && record.time.equals(time) && String.valueOf((long) record.duration).equals(duration)) {
                mine.remove(record);
                return Api.ok("The call to " + number + " was deleted from your history.");
            }
        }
        return Api.fail("That call record was not found.");
    }

    /** A page ({@code page} from 0, {@code size}) of the unlimited data packages. */
    JsonObject unlimited(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        int page = Math.max(0, ex.intParam("page", 0));
        int size = Math.max(1, ex.intParam("size", 10));
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(unlimitedPackages.size(), (page + 1) * size); i++) {
            JsonObject offer = unlimitedPackages.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("code", offer.get("code").getAsString());
            item.addProperty("serviceName", offer.get("serviceName").getAsString());
            item.addProperty("price", money(offer.get("price").getAsDouble()));
            item.addProperty("shortDesc", offer.get("shortDesc").getAsString());
            item.addProperty("iconLink", offer.get("iconLink").getAsString());
            items.add(item);
        }
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        return answer;
    }

    /** Buys an unlimited data package with the main balance. */
    JsonObject registerUnlimited(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        JsonObject offer = null;
        for (JsonElement item : unlimitedPackages) {
            if (item.getAsJsonObject().get("code").getAsString().equals(ex.param("code", ""))) offer = item.getAsJsonObject();
        }
        if (offer == null) return Api.fail("This package is not offered.");
        String name = offer.get("serviceName").getAsString();
        double price = offer.get("price").getAsDouble();
        if (subscriber.balance < price) {
            return Api.fail("Your balance of " + money(subscriber.balance) + " is not enough for " + name
                    + " (" + money(price) + "). Please top up.");
        }
        subscriber.balance -= price;
        String until = LocalDateTime.now().plusDays(offer.get("days").getAsLong()).format(SHOWN_TIME);
        unlimitedBought.computeIfAbsent(Store.normalize(subscriber.phone), key -> new ArrayList<>()).add(new String[]{name, until});
        JsonObject answer = Api.ok("You bought " + name + ", valid until " + until + ". Your main balance is "
                + money(subscriber.balance) + ".");
        answer.addProperty("main", money(subscriber.balance));
        return answer;
    }

    /** The post-paid contract's lines, with this month's charges so far; refused for a prepaid number. */
    JsonObject postPaid(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        JsonObject account = account(subscriber);
        if (!isPostPaid(account)) return Api.fail("The number " + subscriber.phone + " is not a post-paid subscriber.");
        JsonArray lines = new JsonArray();
        lines.add(postPaidLine(0, "Your contract", null));
        for (JsonElement item : array(account, "postpaid")) {
            JsonObject line = item.getAsJsonObject();
            lines.add(postPaidLine(1, line.get("title").getAsString(), line.get("value").getAsString()));
        }
        LocalDate firstOfMonth = LocalDate.now().withDayOfMonth(1);
        double charges = 0;
        for (Record record : records(subscriber)) {
            if (!record.date.isBefore(firstOfMonth)) charges += record.charge;
        }
        lines.add(postPaidLine(0, "This month", null));
        lines.add(postPaidLine(1, "Charges so far", money(charges)));
        JsonObject answer = Api.ok("");
        answer.add("listLabelInfoPostPaid", lines);
        return answer;
    }

    /** Activates a prepaid package once: one activation less, its data added to the number. */
    JsonObject activatePrepaid(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        String code = ex.param("productCode", "");
        JsonObject pack = prepaid(subscriber, code);
        if (pack == null) return Api.fail("You have no prepaid package " + code + ".");
        String name = pack.get("productName").getAsString();
        int remain = pack.get("valueRemain").getAsInt();
        if (remain <= 0) return Api.fail("No activations of " + name + " are left.");
        long mb = pack.get("dataMb").getAsLong();
        remain--;
        pack.addProperty("valueRemain", remain);
        subscriber.dataMb += mb;
        JsonObject activation = new JsonObject();
        activation.addProperty("description", name + ": " + mb + " MB added");
        activation.addProperty("time", LocalDateTime.now().format(SHOWN_TIME));
        activation.addProperty("valueRemain", String.valueOf(remain));
        String key = Store.normalize(subscriber.phone) + "/" + code;
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(activation);
        newestFirst.addAll(prepaidHistory.getOrDefault(key, new JsonArray()));
        prepaidHistory.put(key, newestFirst);
        JsonObject answer = Api.ok(name + " is active: " + mb + " MB were added. " + remain + " activations left.");
        answer.addProperty("productCode", code);
        answer.addProperty("valueRemain", String.valueOf(remain));
        return answer;
    }

    /** The activations of one prepaid package, newest first. */
    JsonObject prepaidHistory(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        String code = ex.param("productCode", "");
        if (prepaid(subscriber, code) == null) return Api.fail("You have no prepaid package " + code + ".");
        JsonArray items = prepaidHistory.getOrDefault(Store.normalize(subscriber.phone) + "/" + code, new JsonArray());
        JsonObject answer = Api.ok(items.size() == 0 ? "This package was not activated yet." : "");
        answer.add("items", items);
        return answer;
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

    private JsonObject account(Store.Subscriber subscriber) {
        return accounts.computeIfAbsent(Store.normalize(subscriber.phone), key -> new JsonObject());
    }

    private List<Record> records(Store.Subscriber subscriber) {
        return records.computeIfAbsent(Store.normalize(subscriber.phone), key -> new ArrayList<>());
    }

    private JsonObject prepaid(Store.Subscriber subscriber, String code) {
        for (JsonElement item : array(account(subscriber), "prepaid")) {
            if (item.getAsJsonObject().get("productCode").getAsString().equals(code)) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject prepaidInfo(JsonObject pack) {
        JsonObject info = new JsonObject();
        info.addProperty("productCode", pack.get("productCode").getAsString());
        info.addProperty("productName", pack.get("productName").getAsString());
        info.addProperty("policy", pack.get("policy").getAsString());
        info.addProperty("valueRemain", pack.get("valueRemain").getAsString());
        return info;
    }

    private static boolean isPostPaid(JsonObject account) {
        return account.has("plan") && account.get("plan").getAsString().equals("postpaid");
    }

    private static boolean isKind(String kind) {
        for (String known : KINDS) if (known.equals(kind)) return true;
        return false;
    }

    private static String unit(String kind) {
        switch (kind) {
            case "DATA": return "MB";
            case "CALL": return "min";
            case "SMS": return "SMS";
            default: return "MT";
        }
    }

    /** {fromDate, toDate} (dd-MM-yyyy) in order, or null when either is missing or they are reversed. */
    private static LocalDate[] period(Exchange ex) {
        try {
            LocalDate from = LocalDate.parse(ex.param("fromDate", ""), REQUEST_DATE);
            LocalDate to = LocalDate.parse(ex.param("toDate", ""), REQUEST_DATE);
            return from.isAfter(to) ? null : new LocalDate[]{from, to};
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject label(int type, String title) {
        JsonObject label = new JsonObject();
        label.addProperty("type", type);
        label.addProperty("title", title);
        return label;
    }

    private static JsonObject postPaidLine(int type, String title, String value) {
        JsonObject line = label(type, title);
        if (value != null) line.addProperty("value", value);
        return line;
    }

    private static String amount(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%,.2f MT", amount);
    }
}
