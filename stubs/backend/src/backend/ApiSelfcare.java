// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Self-registration of a SIM's owner (paths {@code api/selfcare/...}): the check of the number
 * (what the operator holds of its owner and the form's choices), the provinces, their districts and
 * the districts' precincts, the reading of the ID card and the portrait's liveness check, the bPin
 * check of the personal data and the registration itself. The pictures come through
 * {@code api/image/upload} ({@link ApiUtilities}), the guardian's code through
 * {@code api/otp/request}.
 *
 * <p>State, seeded from the data file's {@code selfRegistration} section: the form's choices,
 * the owners' data beyond the subscriber's record, the address tree; and the registrations made.
 */
public final class ApiSelfcare {

    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final String[] OWNER_PICTURES = {"F0", "B1", "P3"};
    private static final String[] GUARDIAN_PICTURES = {"F4", "B5", "P6"};

    private final Store store;
    private final ApiUtilities utilities;
    private final JsonObject data;
    /** Per number (without leading zeros): its registration. */
    private final Map<String, JsonObject> registrations = new LinkedHashMap<>();

    ApiSelfcare(Store store, ApiUtilities utilities) {
        this.store = store;
        this.utilities = utilities;
        this.data = store.data.selfRegistration;
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/selfcare/check", this::check);
        routes.put("api/selfcare/provinces", this::provinces);
        routes.put("api/selfcare/districts", this::districts);
        routes.put("api/selfcare/precincts", this::precincts);
        routes.put("api/selfcare/ocr", this::readIdCard);
        routes.put("api/selfcare/liveness", this::liveness);
        routes.put("api/selfcare/bpin", this::bPin);
        routes.put("api/selfcare/register", this::registration);
    }

    // ---- read by tests ----

    /** The registration of the number, or null. */
    public JsonObject registration(String phone) {
        synchronized (store) {
            return registrations.get(Store.normalize(phone));
        }
    }

    // ---- answers ----

    /** What the operator holds of the number's owner, unless the owner has registered already. */
    JsonObject check(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        if (registrations.containsKey(Store.normalize(subscriber.phone))) {
            return Api.fail("The owner of " + subscriber.phone + " is already registered.");
        }
        JsonObject owner = owner(subscriber);
        JsonObject customerPre = new JsonObject();
        customerPre.addProperty("name", text(subscriber.customer, "name"));
        customerPre.addProperty("birthDate", text(subscriber.customer, "birthDate"));
        customerPre.addProperty("idNo", text(subscriber.customer, "idNo"));
        customerPre.addProperty("idIssueDate", text(subscriber.customer, "issueDate"));
        for (Map.Entry<String, JsonElement> entry : owner.entrySet()) customerPre.add(entry.getKey(), entry.getValue());
        JsonObject answer = Api.ok("");
        answer.add("customerPre", customerPre);
        answer.addProperty("editBirthDate", data.has("editBirthDate") ? data.get("editBirthDate").getAsInt() : 0);
        answer.add("listIdType", array(data, "idTypes"));
        answer.add("listIncome", array(data, "incomes"));
        answer.add("listOccupation", array(data, "occupations"));
        return answer;
    }

    JsonObject provinces(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonArray list = new JsonArray();
        for (JsonElement item : array(data, "provinces")) {
            list.add(entry("province", item.getAsJsonObject()));
        }
        JsonObject answer = Api.ok("");
        answer.add("listProvince", list);
        return answer;
    }

    JsonObject districts(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject province = find(array(data, "provinces"), "province", ex.param("province", ""));
        if (province == null) return Api.fail("Choose a province.");
        JsonArray list = new JsonArray();
        for (JsonElement item : array(province, "districts")) list.add(entry("district", item.getAsJsonObject()));
        JsonObject answer = Api.ok("");
        answer.add("listDistrict", list);
        return answer;
    }

    JsonObject precincts(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject district = null;
        for (JsonElement province : array(data, "provinces")) {
            district = find(array(province.getAsJsonObject(), "districts"), "district", ex.param("district", ""));
            if (district != null) break;
        }
        if (district == null) return Api.fail("Choose a district.");
        JsonArray list = new JsonArray();
        for (JsonElement item : array(district, "precincts")) list.add(entry("precinct", item.getAsJsonObject()));
        JsonObject answer = Api.ok("");
        answer.add("listPrecinct", list);
        return answer;
    }

    /**
     * Stand-in for the operator's ID-card reader: no card is read here; given both pictures, it
     * answers the data the operator holds of the number's owner.
     */
    JsonObject readIdCard(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        if (ex.param("front", "").isEmpty() || ex.param("back", "").isEmpty()) {
            return Api.fail("Take pictures of both sides of the ID card.");
        }
        Store.Subscriber subscriber = store.subscriber(ex.param("isdn", ex.subscriber().phone));
        if (subscriber == null) return Api.fail("The number " + ex.param("isdn") + " is not a subscriber.");
        JsonObject owner = owner(subscriber);
        JsonObject card = new JsonObject();
        card.addProperty("birthday", text(subscriber.customer, "birthDate"));
        card.addProperty("id", text(subscriber.customer, "idNo"));
        card.addProperty("issueDate", text(subscriber.customer, "issueDate"));
        card.addProperty("birthplace", text(subscriber.customer, "issuePlace"));
        card.addProperty("sex", text(owner, "sex"));
        card.addProperty("expiredDate", text(owner, "idExpireDate"));
        card.addProperty("fatherName", text(owner, "fatherName"));
        card.addProperty("motherName", text(owner, "motherName"));
        card.addProperty("marriageStatus", text(owner, "maritalStatusId"));
        JsonObject answer = Api.ok("");
        answer.add("infomation", card);
        return answer;
    }

    /** Stand-in for the operator's liveness check: any picture sent passes. */
    JsonObject liveness(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        if (ex.param("portrait", "").isEmpty()) return Api.fail("Take a portrait picture.");
        JsonObject ekyc = new JsonObject();
        ekyc.addProperty("liveness", true);
        JsonObject answer = Api.ok("");
        answer.add("ekyc", ekyc);
        return answer;
    }

    /** The personal data must be the owner's as the operator holds it, the place a known one. */
    JsonObject bPin(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = store.subscriber(ex.param("isdn", ex.subscriber().phone));
        if (subscriber == null) return Api.fail("The number " + ex.param("isdn") + " is not a subscriber.");
        String gender = ex.param("gender", "");
        if (!gender.equals("0") && !gender.equals("1")) return Api.fail("Choose the gender.");
        if (!ex.param("name", "").trim().equalsIgnoreCase(text(subscriber.customer, "name").trim())) {
            return Api.fail("The name is not the one registered for " + subscriber.phone + ".");
        }
        LocalDate birth = date(ex.param("birthDate"));
        if (birth == null || birth.isAfter(LocalDate.now())) return Api.fail("The date of birth is not valid.");
        String place = ex.param("placeId", "");
        if (find(array(data, "provinces"), "province", place) == null && !place.matches("[A-Z]{2}")) {
            return Api.fail("Choose the place of birth.");
        }
        return Api.ok("");
    }

    /**
     * The registration: the owner's data complete, the three pictures uploaded; an owner under 21
     * needs a guardian of 21 or more with the code sent to the guardian's phone and three pictures.
     */
    JsonObject registration(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        String phone = Store.normalize(subscriber.phone);
        if (registrations.containsKey(phone)) return Api.fail("The owner of " + subscriber.phone + " is already registered.");
        for (String field : new String[]{"fullName", "gender", "idType", "idNo", "idIssueDate", "fatherName",
                "motherName", "nationality", "occupation", "income"}) {
            if (ex.param(field, "").trim().isEmpty()) return Api.fail("The field " + field + " is missing.");
        }
        LocalDate birth = date(ex.param("birthDate"));
        if (birth == null) return Api.fail("The date of birth is not valid.");
        if (birth.plusYears(16).isAfter(LocalDate.now())) return Api.fail("The owner must be at least 16 years old.");
        JsonArray images = new JsonArray();
        try {
            images = JsonParser.parseString(ex.param("images", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            // no list: no pictures
        }
        if (!uploaded(phone, images, OWNER_PICTURES)) return Api.fail("Upload the pictures of the ID card and the portrait.");
        boolean guardian = birth.plusYears(21).isAfter(LocalDate.now());
        if (guardian) {
            LocalDate guardianBirth = date(ex.param("guardianBirthDate"));
            if (ex.param("guardianName", "").trim().isEmpty() || ex.param("guardianIdNo", "").trim().isEmpty()) {
                return Api.fail("An owner under 21 needs a guardian.");
            }
            if (guardianBirth == null || guardianBirth.plusYears(21).isAfter(LocalDate.now())) {
                return Api.fail("The guardian must be at least 21 years old.");
            }
            if (!uploaded(phone, images, GUARDIAN_PICTURES)) return Api.fail("Upload the guardian's pictures.");
            if (!store.consumeOtp(ex.param("guardianIsdn", ""), ex.param("guardianOtp"))) {
                return Api.fail("The guardian's code is wrong or has expired.");
            }
        }
        JsonObject record = new JsonObject();
        for (Map.Entry<String, String> param : ex.params.entrySet()) {
            if (!param.getKey().equals("token") && !param.getKey().equals("guardianOtp")) {
                record.addProperty(param.getKey(), param.getValue());
            }
        }
        record.add("images", images);
        record.addProperty("withGuardian", guardian);
        record.addProperty("registeredAt", LocalDateTime.now().toString());
        registrations.put(phone, record);
        return Api.ok("The owner of " + subscriber.phone + " is registered.");
    }

    // ---- helpers ----

    private JsonObject session(Exchange ex) {
        Store.Session session = store.session(ex.param("token"));
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) {
            return Api.fail(Api.CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
        }
        ex.subscriber = store.subscriber(session.phone);
        return null;
    }

    /** Each picture kind (the file name ends "_F0.jpg", ...) among [images] and uploaded by the number. */
    private boolean uploaded(String phone, JsonArray images, String[] kinds) {
        Map<String, byte[]> stored = utilities.images();
        for (String kind : kinds) {
            boolean found = false;
            for (JsonElement image : images) {
                String path = image.getAsString();
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (name.endsWith("_" + kind + ".jpg") && stored.containsKey("uploads/" + phone + "/" + name)) found = true;
            }
            if (!found) return false;
        }
        return true;
    }

    private JsonObject owner(Store.Subscriber subscriber) {
        JsonObject owners = data.has("owners") ? data.getAsJsonObject("owners") : new JsonObject();
        JsonElement owner = owners.get(Store.normalize(subscriber.phone));
        return owner == null ? new JsonObject() : owner.getAsJsonObject();
    }

    private static JsonObject entry(String key, JsonObject item) {
        JsonObject entry = new JsonObject();
        entry.add(key, item.get(key));
        entry.add("name", item.get("name"));
        return entry;
    }

    private static LocalDate date(String value) {
        try {
            return value == null ? null : LocalDate.parse(value.trim(), DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().toUpperCase(Locale.ROOT).equals(value.toUpperCase(Locale.ROOT))) {
                return object;
            }
        }
        return null;
    }
}
