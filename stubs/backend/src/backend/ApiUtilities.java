// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The utilities answers: changing a SIM ({@code api/sim/change}, after one of three checks: the
 * old SIM's serial, three numbers the SIM calls most, or the security questions), the choices of
 * a damaged scratch card's recovery ({@code api/card/recover/options}), uploading a photo
 * ({@code api/image/upload}), the recovery request ({@code api/card/recover}), and switching the
 * M-Dados service on and off (the {@code ON} / {@code OFF} codes of {@code api/products/register};
 * other codes go on to the product purchase). State, seeded from the data file's
 * {@code utilities} section: each number's SIM (serial, most-called numbers, answers), the
 * operator's blank SIMs, the numbers with M-Dados on; and what requests add: SIM changes, photos,
 * recovery requests.
 */
public final class ApiUtilities {

    /** The product codes the M-Dados screen sends. */
    static final String MDADOS_ON = "ON";
    static final String MDADOS_OFF = "OFF";

    private final Store store;
    private final JsonObject data;
    private final Map<String, JsonObject> sims = new LinkedHashMap<>();
    private final Set<String> blankSims = new HashSet<>();
    private final Set<String> mDados = new HashSet<>();
    private final List<JsonObject> simChanges = new ArrayList<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final List<JsonObject> recoveries = new ArrayList<>();

    ApiUtilities(Store store) {
        this.store = store;
        this.data = store.data.utilities;
        for (JsonElement item : section("sims")) {
            JsonObject sim = item.getAsJsonObject().deepCopy();
            sims.put(Store.normalize(sim.get("phone").getAsString()), sim);
        }
        for (JsonElement serial : section("blankSims")) blankSims.add(serial.getAsString());
        for (JsonElement phone : section("mDadosOn")) mDados.add(Store.normalize(phone.getAsString()));
    }

    /** Registers after {@link Api}: the product purchase is handed on for codes other than M-Dados'. */
    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/sim/change", this::changeSim);
        routes.put("api/card/recover/options", this::recoverOptions);
        routes.put("api/image/upload", this::uploadImage);
        routes.put("api/card/recover", this::recoverCard);
        Backend.Handler purchase = routes.get("api/products/register");
        routes.put("api/products/register", ex -> {
            String code = ex.param("productCode", "");
            if (MDADOS_ON.equals(code) || MDADOS_OFF.equals(code)) return mDados(ex);
            return purchase == null ? Api.fail(404, "No such path: " + ex.path) : purchase.handle(ex);
        });
    }

    // ---- read by tests ----

    /** The serial of the SIM the number now uses, or null. */
    public String simSerial(String phone) {
        synchronized (store) {
            JsonObject sim = sims.get(Store.normalize(phone));
            return sim == null ? null : sim.get("serial").getAsString();
        }
    }

    /** The SIM changes done, oldest first. */
    public List<JsonObject> simChanges() {
        synchronized (store) {
            return new ArrayList<>(simChanges);
        }
    }

    /** The photos received, by the path they are stored under. */
    public Map<String, byte[]> images() {
        synchronized (store) {
            return new LinkedHashMap<>(images);
        }
    }

    /** The scratch-card recovery requests received, oldest first. */
    public List<JsonObject> recoveries() {
        synchronized (store) {
            return new ArrayList<>(recoveries);
        }
    }

    /** Whether M-Dados is on for the number. */
    public boolean isMDadosOn(String phone) {
        synchronized (store) {
            return mDados.contains(Store.normalize(phone));
        }
    }

    // ---- SIM change ----

    JsonObject changeSim(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String other = ex.param("isdnOther", "");
        Store.Subscriber owner = other.isEmpty() ? ex.subscriber() : store.subscriber(other);
        if (owner == null) return Api.fail("The number " + other + " is not a subscriber.");
        JsonObject sim = sims.get(Store.normalize(owner.phone));
        if (sim == null) return Api.fail("No SIM is registered for " + owner.phone + ".");
        String idNo = owner.customer.has("idNo") ? owner.customer.get("idNo").getAsString() : "";
        if (!idNo.equalsIgnoreCase(ex.param("idNo", "").trim())) {
            return Api.fail("The ID number is not the one of the owner of " + owner.phone + ".");
        }
        String serial = ex.param("serial", "").trim();
        if (serial.length() < 19) return Api.fail("The serial of the new SIM has at least 19 digits.");
        if (!blankSims.contains(serial)) return Api.fail("The SIM " + serial + " is not a new SIM of the operator.");
        String type = ex.param("changeSimType", "");
        String oldSerial = sim.get("serial").getAsString();
        switch (type) {
            case "1": {
                String lastDigits = ex.param("lastDigit", "").trim();
                if (lastDigits.length() < 4 || !oldSerial.endsWith(lastDigits)) {
                    return Api.fail("The serial of the old SIM is wrong.");
                }
                break;
            }
            case "2":
                if (!callsMost(sim, ex.param("isdn1"), ex.param("isdn2"), ex.param("isdn3"))) {
                    return Api.fail("These are not three of the numbers " + owner.phone + " calls most.");
                }
                break;
            case "3":
                if (!answersRight(sim, ex.param("lstQuestion", "[]"))) {
                    return Api.fail("The answers to the security questions are wrong.");
                }
                break;
            default:
                return Api.fail("Choose how to show that the SIM is yours.");
        }
        blankSims.remove(serial);
        sim.addProperty("serial", serial);
        JsonObject change = new JsonObject();
        change.addProperty("id", store.nextId());
        change.addProperty("phone", owner.phone);
        change.addProperty("requestedBy", ex.subscriber().phone);
        change.addProperty("oldSerial", oldSerial);
        change.addProperty("newSerial", serial);
        change.addProperty("changeSimType", type);
        change.addProperty("time", now());
        simChanges.add(change);
        String text = "Request no. " + change.get("id").getAsInt() + ": the SIM " + serial
                + " now serves " + owner.phone + ".";
        JsonObject answer = Api.ok(text);
        answer.addProperty("message", text);
        return answer;
    }

    /** Three different numbers, each among those the SIM calls most. */
    private static boolean callsMost(JsonObject sim, String... numbers) {
        Set<String> known = new HashSet<>();
        for (JsonElement contact : sim.getAsJsonArray("contacts")) known.add(Store.normalize(contact.getAsString()));
        Set<String> given = new HashSet<>();
        for (String number : numbers) {
            String normalized = Store.normalize(number);
            if (normalized.isEmpty() || !known.contains(normalized)) return false;
            given.add(normalized);
        }
        return given.size() == numbers.length;
    }

    /** Every security question answered as the owner answered it (case and outer spaces aside). */
    private boolean answersRight(JsonObject sim, String questionsJson) {
        JsonObject answers = sim.getAsJsonObject("answers");
        Map<String, String> given = new LinkedHashMap<>();
        try {
            for (JsonElement item : JsonParser.parseString(questionsJson).getAsJsonArray()) {
                JsonObject question = item.getAsJsonObject();
                if (question.has("id") && question.has("answer") && !question.get("answer").isJsonNull()) {
                    given.put(String.valueOf(question.get("id").getAsInt()), question.get("answer").getAsString());
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        for (JsonElement item : store.data.simQuestions) {
            String id = String.valueOf(item.getAsJsonObject().get("id").getAsInt());
            String answer = given.get(id);
            if (answer == null || !answers.has(id)
                    || !answers.get(id).getAsString().trim().equalsIgnoreCase(answer.trim())) {
                return false;
            }
        }
        return true;
    }

    // ---- damaged scratch card ----

    /** The card values, reasons and places a recovery request chooses from. */
    JsonObject recoverOptions(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = Api.ok("");
        answer.add("listAmount", section("cardValues"));
        answer.add("listReasons", section("cardReasons"));
        answer.add("listLocations", section("cardLocations"));
        return answer;
    }

    /** Keeps a photo (Base64 JPEG or PNG) under the sender's folder; answers that folder. */
    JsonObject uploadImage(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String fileName = ex.param("fileName", "");
        if (fileName.isEmpty() || fileName.contains("/") || fileName.contains("..")) return Api.fail("The file name is not valid.");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(ex.param("image", ""));
        } catch (IllegalArgumentException e) {
            return Api.fail("The photo could not be read.");
        }
        if (!isImage(image)) return Api.fail("The file is not a JPEG or PNG photo.");
        String folder = "uploads/" + Store.normalize(ex.subscriber().phone) + "/";
        images.put(folder + fileName, image);
        JsonObject answer = Api.ok("The photo " + fileName + " was received.");
        answer.addProperty("imgPath", folder);
        return answer;
    }

    private static boolean isImage(byte[] bytes) {
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        boolean png = bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return jpeg || png;
    }

    /**
     * A request to replace a damaged, unused card: its serial and value must be the operator's,
     * the reason and place among the choices, and both photos uploaded by the sender.
     */
    JsonObject recoverCard(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber refill = store.subscriber(ex.param("refillIsdn"));
        if (refill == null) return Api.fail("The number " + ex.param("refillIsdn") + " is not a subscriber.");
        String serial = ex.param("refillSerial", "").trim();
        JsonObject card = find(store.data.scratchCards, "serial", serial);
        if (card == null) return Api.fail("No card has the serial " + serial + ".");
        if (card.get("used").getAsBoolean()) return Api.fail("The card " + serial + " has already been used.");
        if (card.get("value").getAsInt() != ex.intParam("refillAmount", -1)) {
            return Api.fail("The card " + serial + " does not have this value.");
        }
        for (JsonObject earlier : recoveries) {
            if (earlier.get("serial").getAsString().equals(serial)) return Api.fail("The card " + serial + " is already being recovered.");
        }
        JsonObject reason = find(section("cardReasons"), "reasonCode", ex.param("reasonBroken", ""));
        if (reason == null) return Api.fail("Choose why the card cannot be used.");
        JsonObject place = find(section("cardLocations"), "locationCode", ex.param("location", ""));
        if (place == null) return Api.fail("Choose where the card was bought.");
        String folder = "uploads/" + Store.normalize(ex.subscriber().phone) + "/";
        if (!folder.equals(ex.param("imgPath", ""))) return Api.fail("Send the photos of the card first.");
        String front = folder + ex.param("imgFront", "");
        String back = folder + ex.param("imgBack", "");
        if (!images.containsKey(front) || !images.containsKey(back) || front.equals(back)) {
            return Api.fail("Send the photos of both sides of the card first.");
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", store.nextId());
        request.addProperty("isdn", refill.phone);
        request.addProperty("requestedBy", ex.subscriber().phone);
        request.addProperty("serial", serial);
        request.addProperty("amount", card.get("value").getAsInt());
        request.addProperty("reasonCode", reason.get("reasonCode").getAsString());
        request.addProperty("locationCode", place.get("locationCode").getAsString());
        request.addProperty("imgFront", front);
        request.addProperty("imgBack", back);
        request.addProperty("time", now());
        recoveries.add(request);
        return Api.ok("Request no. " + request.get("id").getAsInt() + " was received: the card " + serial
                + " will be replaced on " + refill.phone + " once the photos are checked.");
    }

    // ---- M-Dados ----

    JsonObject mDados(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber target = ex.param("buyForNumber", "").isEmpty()
                ? ex.subscriber() : store.subscriber(ex.param("buyForNumber"));
        if (target == null) return Api.fail("The number " + ex.param("buyForNumber") + " is not a subscriber.");
        String phone = Store.normalize(target.phone);
        if (MDADOS_ON.equals(ex.param("productCode"))) {
            if (!mDados.add(phone)) return Api.fail("M-Dados is already on for " + target.phone + ".");
            return Api.ok("M-Dados is now on for " + target.phone + ".");
        }
        if (!mDados.remove(phone)) return Api.fail("M-Dados is already off for " + target.phone + ".");
        return Api.ok("M-Dados is now off for " + target.phone + ".");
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

    private JsonArray section(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) return object;
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
