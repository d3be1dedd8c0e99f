// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's state: what the data file seeds (subscribers, config, catalogues) and what requests
 * change (sessions, balances, OTPs, histories). It lives in memory only.
 */
public final class Store {

    /** The data file: beside this class in the sources, or named by the system property. */
    public static final String PROPERTY_DATA = "backend.data";
    static final String DEFAULT_DATA = "stubs/backend/src/backend/data.json";

    /** One subscriber as the data file describes it, plus what the session adds. */
    public static final class Subscriber {
        public String phone;
        public String password;
        public String name;
        public double balance;
        public long dataMb;
        public int moneyTurns;
        public boolean isWhiteList;
        public JsonObject customer = new JsonObject();
        public JsonObject pinPUK = new JsonObject();
        public double debitAmount;
        public JsonArray moneyPurchases = new JsonArray();
        public JsonArray moneyRewards = new JsonArray();
        public List<String> products = new ArrayList<>();
    }

    /** The data file's shape. */
    static final class Data {
        JsonObject config = new JsonObject();
        List<Subscriber> subscribers = new ArrayList<>();
        JsonArray moneyPackages = new JsonArray();
        String moneyRule = "";
        double topupDiscount;
        JsonArray scratchCards = new JsonArray();
        JsonArray products = new JsonArray();
        JsonArray complainProblems = new JsonArray();
        JsonArray stores = new JsonArray();
        JsonArray simQuestions = new JsonArray();
        /** Relax tab: films, TV, sport, clips, music and their packages (ApiRelax). */
        JsonObject relax = new JsonObject();
        /** Home tab: banners, popup, product boxes and box titles (ApiHome). */
        JsonObject home = new JsonObject();
        /** Account detail: plans, balances, use records, prepaid and unlimited packages (ApiAccount). */
        JsonObject accountDetail = new JsonObject();
        /** Fixed broadband: banners, accounts, areas and the new-connection options (ApiFbb). */
        JsonObject fbb = new JsonObject();
        /** Buying: e-wallets, infinity plan prices and plans, the promotions tab (ApiCommerce). */
        JsonObject commerce = new JsonObject();
        /** Utilities: SIMs, blank SIMs, M-Dados, the damaged-card choices (ApiUtilities). */
        JsonObject utilities = new JsonObject();
        /** Notifications and FAQ (ApiAuth). */
        JsonObject auth = new JsonObject();
        /** Self-registration: the form's choices, the owners' data, the address tree (ApiSelfcare). */
        JsonObject selfRegistration = new JsonObject();
        /** Games: the money wheel's gifts, the lucky wheel's turns, rule and gifts, Golo's questions (ApiGames). */
        JsonObject games = new JsonObject();
    }

    static final class Session {
        final String phone;
        final String apiKey;

        Session(String phone, String apiKey) {
            this.phone = phone;
            this.apiKey = apiKey;
        }
    }

    final Data data;
    private final Map<String, Subscriber> subscribers = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> lastOtp = new LinkedHashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1000;

    Store(Data data) {
        this.data = data;
        for (Subscriber subscriber : data.subscribers) {
            subscribers.put(normalize(subscriber.phone), subscriber);
        }
    }

    static Store load() throws IOException {
        String file = System.getProperty(PROPERTY_DATA);
        if (file == null) {
            InputStream resource = Store.class.getResourceAsStream("data.json");
            if (resource != null) {
                try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                    return new Store(new Gson().fromJson(reader, Data.class));
                }
            }
            file = DEFAULT_DATA;
        }
        Path path = Paths.get(file);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, Data.class));
        }
    }

    /** A number without leading zeros, the form numbers are keyed by. */
    static String normalize(String phone) {
        if (phone == null) return "";
        String trimmed = phone.trim();
        int i = 0;
        while (i < trimmed.length() && trimmed.charAt(i) == '0') i++;
        return trimmed.substring(i);
    }

    Subscriber subscriber(String phone) {
        return subscribers.get(normalize(phone));
    }

    /** Adds a subscriber (an account created by sign-up). */
    void addSubscriber(Subscriber subscriber) {
        subscribers.put(normalize(subscriber.phone), subscriber);
    }

    /** Opens a session: returns {token, apiKey}. */
    String[] openSession(Subscriber subscriber) {
        String token = UUID.randomUUID().toString();
        String apiKey = UUID.randomUUID().toString();
        sessions.put(token, new Session(normalize(subscriber.phone), apiKey));
        return new String[]{token, apiKey};
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    /** Ends every session of the number (e.g. the password changed elsewhere). */
    void closeSessions(String phone) {
        sessions.values().removeIf(session -> session.phone.equals(normalize(phone)));
    }

    /** A new 6-digit code for the number, replacing any earlier one. */
    String newOtp(String phone) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        lastOtp.put(normalize(phone), otp);
        return otp;
    }

    String lastOtp(String phone) {
        return lastOtp.get(normalize(phone));
    }

    /** True once for the number's current code; a used code is gone. */
    boolean consumeOtp(String phone, String otp) {
        String key = normalize(phone);
        if (otp == null || !otp.equals(lastOtp.get(key))) return false;
        lastOtp.remove(key);
        return true;
    }

    int nextId() {
        return ++sequence;
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }
}
