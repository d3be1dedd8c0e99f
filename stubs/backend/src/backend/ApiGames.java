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
 * The promotional games (paths {@code api/money/play}, {@code api/money/buy}, {@code api/money/share},
 * {@code api/lucky/...}, {@code api/golo/...}).
 * <ul>
 * <li>Money wheel: a spin uses one of the number's turns (white-listed numbers may spin without)
 * and the server draws the gift by weight from the data file's {@code games.money.gifts}; eMola
 * gifts go to the e-wallet (to the main balance without one), data to the number, a free turn to
 * its turns. Turns are bought by package id: packages with {@code isEmola} 1 are paid from the
 * e-wallet, the others from the main balance. Spins and purchases go to the number's money-wheel
 * histories (which {@link Api} lists), times as "dd-MM-yyyy HH:mm:ss". A share is recorded.</li>
 * <li>Lucky wheel: every number starts with {@code games.lucky.turns} free turns; a spin uses one
 * and draws from {@code games.lucky.gifts}; the rule and the gifts won (newest first).</li>
 * <li>Golo: registering gives the first questions, packages ({@code MINUS1}..{@code MINUS5}) are
 * paid from the main balance. Each question served uses one question; the right answer stays here
 * until the player answers, and only the question served may be answered. Results: questions
 * answered and right. A player may invite another subscriber once.</li>
 * </ul>
 * State: the data file's {@code games} section and, per number, what the games changed.
 */
public final class ApiGames {

    /** A number's lucky wheel: turns left and gifts won, newest first. */
    private static final class Lucky {
        int turns;
        final List<JsonObject> gifts = new ArrayList<>();
    }

    /** A number's Golo: registration, questions left, the question open, results, invitations. */
    private static final class Golo {
        boolean registered;
        int remain;
        int next;
        JsonObject open;
        int answered;
        int correct;
        final List<String> invited = new ArrayList<>();
    }

    private final Store store;
    private final ApiCommerce commerce;
    private final JsonObject data;
    private final Map<String, Lucky> lucky = new LinkedHashMap<>();
    private final Map<String, Golo> golo = new LinkedHashMap<>();
    private final Map<String, List<String>> shares = new LinkedHashMap<>();

    ApiGames(Store store, ApiCommerce commerce) {
        this.store = store;
        this.commerce = commerce;
        this.data = store.data.games;
    }

    /** Also answers the money wheel's spin and purchase, in place of {@link Api}'s. */
    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/money/play", this::moneyPlay);
        routes.put("api/money/buy", this::moneyBuy);
        routes.put("api/money/share", this::moneyShare);
        routes.put("api/lucky/turns", this::luckyTurns);
        routes.put("api/lucky/rule", this::luckyRule);
        routes.put("api/lucky/history", this::luckyHistory);
        routes.put("api/lucky/play", this::luckyPlay);
        routes.put("api/golo/remain", this::goloRemain);
        routes.put("api/golo/buy", this::goloBuy);
        routes.put("api/golo/question", this::goloQuestion);
        routes.put("api/golo/answer", this::goloAnswer);
        routes.put("api/golo/result", this::goloResult);
        routes.put("api/golo/invite", this::goloInvite);
    }

    // ---- read by tests ----

    /** The lucky-wheel turns the number has left. */
    public int luckyTurns(String phone) {
        synchronized (store) {
            return lucky(phone).turns;
        }
    }

    /** The lucky-wheel gifts the number won, newest first. */
    public List<JsonObject> luckyGifts(String phone) {
        synchronized (store) {
            return new ArrayList<>(lucky(phone).gifts);
        }
    }

    /** The position (1..4) of the right answer to the Golo question [id], or 0. */
    public int goloCorrectAnswer(String id) {
        JsonObject question = questionById(id);
        return question == null ? 0 : question.get("correct").getAsInt();
    }

    // ---- helpers ----

    private JsonObject section(String key) {
        return data.has(key) ? data.getAsJsonObject(key) : new JsonObject();
    }

    private JsonObject session(Exchange ex) {
        Store.Session session = store.session(ex.param("token"));
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) {
            return Api.fail(Api.CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
        }
        ex.subscriber = store.subscriber(session.phone);
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date());
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%,.2f MT", amount);
    }

    /** One of [gifts], drawn by their weights. */
    private JsonObject draw(JsonArray gifts) {
        int total = 0;
        for (JsonElement gift : gifts) total += gift.getAsJsonObject().get("weight").getAsInt();
        int pick = store.randomInt(total);
        for (JsonElement item : gifts) {
            JsonObject gift = item.getAsJsonObject();
            pick -= gift.get("weight").getAsInt();
            if (pick < 0) return gift;
        }
        throw new IllegalStateException("no gifts");
    }

    /** Gives the subscriber the data and eMola money of [gift]; turns are the caller's. */
    private void award(Store.Subscriber subscriber, JsonObject gift) {
        if (gift.has("dataMb")) subscriber.dataMb += gift.get("dataMb").getAsLong();
        if (gift.has("emola")) {
            double amount = gift.get("emola").getAsDouble();
            ApiCommerce.Wallet wallet = commerce.wallet(subscriber.phone);
            if (wallet != null) {
                wallet.balance += amount;
            } else {
                subscriber.balance += amount;
            }
        }
    }

    private Lucky lucky(String phone) {
        return lucky.computeIfAbsent(Store.normalize(phone), key -> {
            Lucky state = new Lucky();
            state.turns = section("lucky").has("turns") ? section("lucky").get("turns").getAsInt() : 0;
            return state;
        });
    }

    private Golo golo(String phone) {
        return golo.computeIfAbsent(Store.normalize(phone), key -> new Golo());
    }

    private JsonObject questionById(String id) {
        for (JsonElement item : section("golo").getAsJsonArray("questions")) {
            JsonObject question = item.getAsJsonObject();
            if (question.get("id").getAsString().equals(id)) return question;
        }
        return null;
    }

    // ---- money wheel ----

    static JsonObject moneyAnswer(JsonObject answer, String code, String message) {
        answer.addProperty("responseCode", code);
        answer.addProperty("responseMessage", message);
        return answer;
    }

    /** One spin: uses a turn (not for white-listed numbers with none), draws and gives the gift. */
    JsonObject moneyPlay(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        if (subscriber.moneyTurns <= 0 && !subscriber.isWhiteList) {
            JsonObject answer = moneyAnswer(Api.fail("You have no turns left. Buy more turns to play."), "1",
                    "You have no turns left. Buy more turns to play.");
            answer.addProperty("numberOfTurn", 0);
            return answer;
        }
        if (subscriber.moneyTurns > 0) subscriber.moneyTurns--;
        JsonObject gift = draw(section("money").getAsJsonArray("gifts"));
        award(subscriber, gift);
        if (gift.has("turns")) subscriber.moneyTurns += gift.get("turns").getAsInt();
        String code = gift.get("code").getAsString();
        JsonObject reward = new JsonObject();
        reward.addProperty("id", store.nextId());
        JsonObject rewardGift = new JsonObject();
        rewardGift.addProperty("name", code);
        reward.add("rewardGift", rewardGift);
        reward.addProperty("rewardTime", now());
        subscriber.moneyRewards.add(reward);
        String message = gift.get("message").getAsString();
        JsonObject answer = moneyAnswer(Api.ok(message), "0", message);
        answer.addProperty("giftCode", code);
        answer.addProperty("numberOfTurn", subscriber.moneyTurns);
        return answer;
    }

    /** Buys the turns of package {@code packageId}: from the e-wallet ({@code isEmola} 1) or the main balance. */
    JsonObject moneyBuy(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        JsonObject pkg = null;
        for (JsonElement item : store.data.moneyPackages) {
            if (item.getAsJsonObject().get("id").getAsInt() == ex.intParam("packageId", -1)) pkg = item.getAsJsonObject();
        }
        if (pkg == null) return Api.fail("No such package.");
        double fee = pkg.get("fee").getAsDouble();
        if (pkg.get("isEmola").getAsInt() == 1) {
            ApiCommerce.Wallet wallet = commerce.wallet(subscriber.phone);
            if (wallet == null) return Api.fail("The number " + subscriber.phone + " has no eMola account.");
            if (wallet.balance < fee) return Api.fail("Your eMola balance is too low for " + money(fee) + ".");
            wallet.balance -= fee;
        } else {
            if (subscriber.balance < fee) return Api.fail("Your balance is too low for " + money(fee) + ".");
            subscriber.balance -= fee;
        }
        int turns = pkg.get("turn").getAsInt();
        subscriber.moneyTurns += turns;
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", store.nextId());
        purchase.add("pkg", pkg);
        purchase.addProperty("purchaseTime", now());
        subscriber.moneyPurchases.add(purchase);
        String message = "You bought " + turns + " turns for " + money(fee) + ".";
        return moneyAnswer(Api.ok(message), "0", message);
    }

    /** Records that the subscriber shared a gift; answers the turns left. */
    JsonObject moneyShare(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        shares.computeIfAbsent(Store.normalize(subscriber.phone), key -> new ArrayList<>()).add(now());
        JsonObject gift = new JsonObject();
        gift.addProperty("numOfTurn", subscriber.moneyTurns);
        gift.addProperty("giftMsg", "Thank you for sharing.");
        JsonObject answer = Api.ok("Thank you for sharing.");
        answer.add("data", gift);
        return answer;
    }

    // ---- lucky wheel ----

    private static JsonObject withData(JsonObject answer, JsonElement data) {
        answer.add("data", data);
        return answer;
    }

    JsonObject luckyTurns(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject turns = new JsonObject();
        turns.addProperty("numOfTurn", lucky(ex.subscriber().phone).turns);
        return withData(Api.ok(""), turns);
    }

    JsonObject luckyRule(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject rule = new JsonObject();
        rule.addProperty("rule", section("lucky").get("rule").getAsString());
        return withData(Api.ok(""), rule);
    }

    JsonObject luckyHistory(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonArray gifts = new JsonArray();
        for (JsonObject gift : lucky(ex.subscriber().phone).gifts) gifts.add(gift);
        return withData(Api.ok(""), gifts);
    }

    /** One spin: uses a turn (white-listed numbers may spin without), draws and gives the gift. */
    JsonObject luckyPlay(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        Lucky state = lucky(subscriber.phone);
        if (state.turns <= 0 && !subscriber.isWhiteList) return Api.fail("You have no turns left.");
        if (state.turns > 0) state.turns--;
        JsonObject gift = draw(section("lucky").getAsJsonArray("gifts"));
        award(subscriber, gift);
        if (gift.has("turns")) state.turns += gift.get("turns").getAsInt();
        JsonObject won = new JsonObject();
        won.addProperty("giftCode", gift.get("code").getAsString());
        won.addProperty("giftMsg", gift.get("message").getAsString());
        won.addProperty("playTime", now());
        state.gifts.add(0, won);
        JsonObject answer = won.deepCopy();
        answer.addProperty("numOfTurn", state.turns);
        return withData(Api.ok(gift.get("message").getAsString()), answer);
    }

    // ---- Golo ----

    /** The player's state on every Golo answer. */
    private static JsonObject goloState(String message, Golo state) {
        JsonObject answer = Api.ok(message);
        answer.addProperty("isRegistered", state.registered);
        answer.addProperty("remain", state.remain);
        return answer;
    }

    JsonObject goloRemain(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        return goloState("", golo(ex.subscriber().phone));
    }

    /** Registers ({@code register} true) or buys the package {@code packageCode}, from the main balance. */
    JsonObject goloBuy(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        Golo state = golo(subscriber.phone);
        boolean register = Boolean.parseBoolean(ex.param("register", "false"));
        JsonObject offer;
        if (register) {
            if (state.registered) return Api.fail("You are already registered for Golo.");
            offer = section("golo").getAsJsonObject("register");
        } else {
            if (!state.registered) return Api.fail("Register for Golo before buying questions.");
            JsonObject packages = section("golo").getAsJsonObject("packages");
            String code = ex.param("packageCode", "");
            if (!packages.has(code)) return Api.fail("No such question package.");
            offer = packages.getAsJsonObject(code);
        }
        double fee = offer.get("fee").getAsDouble();
        if (subscriber.balance < fee) return Api.fail("Your balance is too low for " + money(fee) + ".");
        subscriber.balance -= fee;
        int questions = offer.get("questions").getAsInt();
        state.registered = true;
        state.remain += questions;
        return goloState((register ? "You are registered for Golo: " : "You bought ") + questions + " questions.", state);
    }

    /** The question open, or the next one, which uses a question; none when no questions are left. */
    JsonObject goloQuestion(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Golo state = golo(ex.subscriber().phone);
        if (!state.registered) return Api.fail("Register for Golo to play.");
        if (state.open == null) {
            if (state.remain <= 0) return goloState("You have no questions left.", state);
            JsonArray questions = section("golo").getAsJsonArray("questions");
            state.open = questions.get(state.next % questions.size()).getAsJsonObject();
            state.next++;
            state.remain--;
        }
        JsonObject question = new JsonObject();
        question.addProperty("id", state.open.get("id").getAsString());
        question.addProperty("questionCode", state.open.get("questionCode").getAsString());
        question.addProperty("content", state.open.get("content").getAsString());
        JsonArray answers = state.open.getAsJsonArray("answers");
        for (int i = 0; i < answers.size(); i++) question.addProperty("answer" + (i + 1), answers.get(i).getAsString());
        JsonObject answer = goloState("", state);
        answer.add("question", question);
        return answer;
    }

    /** Judges {@code answer} (1..4; anything else is no answer) to the question open, {@code id}. */
    JsonObject goloAnswer(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Golo state = golo(ex.subscriber().phone);
        if (state.open == null || !state.open.get("id").getAsString().equals(ex.param("id"))) {
            return Api.fail("This question is no longer open.");
        }
        int correctAnswer = state.open.get("correct").getAsInt();
        boolean correct = ex.intParam("answer", -1) == correctAnswer;
        state.open = null;
        state.answered++;
        if (correct) state.correct++;
        JsonObject answer = goloState(correct ? "Right answer!" : "Wrong answer.", state);
        answer.addProperty("isCorrect", correct);
        answer.addProperty("correctAnswer", correctAnswer);
        answer.addProperty("statistics", state.correct);
        return answer;
    }

    JsonObject goloResult(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Golo state = golo(ex.subscriber().phone);
        JsonObject answer = goloState("", state);
        answer.addProperty("answered", state.answered);
        answer.addProperty("statistics", state.correct);
        return answer;
    }

    /** Invites another subscriber ({@code invitedNumber}) once, by SMS. */
    JsonObject goloInvite(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        Store.Subscriber subscriber = ex.subscriber();
        String number = Store.normalize(ex.param("invitedNumber", ""));
        Store.Subscriber friend = store.subscriber(number);
        if (friend == null) return Api.fail("The number " + number + " is not a subscriber.");
        if (friend == subscriber) return Api.fail("You cannot invite yourself.");
        Golo state = golo(subscriber.phone);
        if (state.invited.contains(number)) return Api.fail("You have already invited " + number + ".");
        state.invited.add(number);
        System.out.println("[backend] SMS to " + friend.phone + ": " + subscriber.phone + " invites you to play Golo.");
        return Api.ok("An invitation to play Golo was sent to " + friend.phone + ".");
    }
}
