// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Log-in beyond the password (SMS code, face id), the captcha, sign-up, the subscriber's
 * notifications, the FAQ and the web pages the config links to (terms of use, user guide: served
 * under {@code /pages/} by {@link #servePage}). Seeded from the data file's {@code auth} key:
 * {@code notifications} (id, type, title, imageLink, deepLink, publishedTime; newest first),
 * {@code faqs} (question, answer) and {@code pages} (file name: title and paragraphs).
 *
 * <p>After {@value #CAPTCHA_AFTER_FAILURES} failed log-ins of a number (password or code), every
 * further attempt needs the answer of a captcha picture the device asked for (by its
 * {@code Device-Id} header); a captcha answers one attempt only. Such answers carry code
 * {@value #CODE_CAPTCHA_REQUIRED}. Each login's token is remembered for the number, so the face-id
 * login, which replays a token kept on the device, works until the password is changed.
 */
public final class ApiAuth {

    static final int CODE_CAPTCHA_REQUIRED = 2;
    static final int CAPTCHA_AFTER_FAILURES = 3;
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final int DEFAULT_PAGE_SIZE = 10;

    private final Store store;
    private final JsonArray notifications;
    private final JsonArray faqs;
    private final JsonObject pages;
    /** Failed log-ins in a row, by number. */
    private final Map<String, Integer> failures = new HashMap<>();
    /** The answer of the captcha each device was shown, by Device-Id. */
    private final Map<String, String> captchas = new HashMap<>();
    /** The tokens the number's log-ins received (face id may replay them), by number. */
    private final Map<String, Set<String>> tokens = new HashMap<>();
    /** The notifications each subscriber has read, by number. */
    private final Map<String, Set<String>> read = new HashMap<>();

    ApiAuth(Store store) {
        this.store = store;
        JsonObject data = store.data.auth;
        notifications = data.has("notifications") ? data.getAsJsonArray("notifications") : new JsonArray();
        faqs = data.has("faqs") ? data.getAsJsonArray("faqs") : new JsonArray();
        pages = data.has("pages") ? data.getAsJsonObject("pages") : new JsonObject();
    }

    /** Registers the paths; the password log-in of {@link Api} must be registered already. */
    void register(Map<String, Backend.Handler> routes) {
        Backend.Handler passwordLogin = routes.get("api/auth/login");
        if (passwordLogin == null) throw new IllegalStateException("api/auth/login is not registered");
        routes.put("api/auth/login", ex -> login(ex, passwordLogin));
        routes.put("api/auth/login/otp", ex -> login(ex, this::otpLogin));
        routes.put("api/auth/login/faceid", this::faceIdLogin);
        routes.put("api/auth/captcha", this::captcha);
        routes.put("api/auth/signup", this::signUp);
        routes.put("api/notification/list", this::notifications);
        routes.put("api/notification/read", this::readNotification);
        routes.put("api/notification/unread", this::unread);
        routes.put("api/faq/list", this::faq);
    }

    /** The answer of the captcha last shown to the device, or null (tests read it here). */
    public String lastCaptcha(String deviceId) {
        synchronized (store) {
            return captchas.get(deviceId);
        }
    }

    private static String key(String phone) {
        return Store.normalize(phone);
    }

    /** Null when the request carries a live session (then {@code ex.subscriber()} is set). */
    private JsonObject session(Exchange ex) {
        Store.Session session = store.session(ex.param("token"));
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) {
            return Api.fail(Api.CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
        }
        ex.subscriber = store.subscriber(session.phone);
        return null;
    }

    // ---- log-in ----

    /** A log-in attempt by [check], behind the captcha once the number failed too often. */
    private JsonObject login(Exchange ex, Backend.Handler check) {
        String phone = key(ex.param("phoneNumber"));
        if (failures.getOrDefault(phone, 0) >= CAPTCHA_AFTER_FAILURES) {
            String expected = captchas.remove(ex.header("Device-Id"));
            String given = ex.param("captcha");
            if (given == null || given.isEmpty()) {
                return Api.fail(CODE_CAPTCHA_REQUIRED, "Too many failed attempts. Enter the characters in the picture.");
            }
            if (!given.trim().equalsIgnoreCase(expected)) {
                return Api.fail(CODE_CAPTCHA_REQUIRED, "The characters do not match the picture. Try the new one.");
            }
        }
        JsonObject answer = check.handle(ex);
        if (answer.get("code").getAsInt() == Api.CODE_SUCCESS) {
            failures.remove(phone);
            tokens.computeIfAbsent(phone, k -> new HashSet<>()).add(answer.get("token").getAsString());
        } else if (failures.merge(phone, 1, Integer::sum) >= CAPTCHA_AFTER_FAILURES) {
            String message = answer.get("description").getAsString() + " Also enter the characters in the picture.";
            answer.addProperty("code", CODE_CAPTCHA_REQUIRED);
            answer.addProperty("message", message);
            answer.addProperty("description", message);
        }
        return answer;
    }

    /** The answer of a log-in: a new session of the subscriber. */
    private JsonObject loggedIn(Store.Subscriber subscriber) {
        String[] keys = store.openSession(subscriber);
        tokens.computeIfAbsent(key(subscriber.phone), k -> new HashSet<>()).add(keys[0]);
        JsonObject answer = Api.ok("Welcome, " + subscriber.name + ".");
        answer.addProperty("phoneNumberLogin", subscriber.phone);
        answer.addProperty("token", keys[0]);
        answer.addProperty("apiKey", keys[1]);
        answer.addProperty("name", subscriber.name);
        answer.addProperty("isWhiteList", subscriber.isWhiteList);
        answer.addProperty("main", String.format(Locale.US, "%,.2f MT", subscriber.balance));
        return answer;
    }

    /** Log-in with the code sent by SMS ({@code api/otp/request}). */
    JsonObject otpLogin(Exchange ex) {
        Store.Subscriber subscriber = store.subscriber(ex.param("phoneNumber"));
        if (subscriber == null) return Api.fail("This number has no account yet. Sign up first.");
        if (!store.consumeOtp(subscriber.phone, ex.param("otpCode"))) return Api.fail("The code is wrong or has expired.");
        return loggedIn(subscriber);
    }

    /** Log-in with a token an earlier log-in of the number received (kept for face id). */
    JsonObject faceIdLogin(Exchange ex) {
        Store.Subscriber subscriber = store.subscriber(ex.param("phoneNumber"));
        String token = ex.param("token");
        if (subscriber == null || token == null || !tokens.getOrDefault(key(subscriber.phone), Set.of()).contains(token)) {
            return Api.fail("Face ID can no longer log you in. Log in with your password and switch Face ID on again.");
        }
        return loggedIn(subscriber);
    }

    /** A new captcha for the device: six digits drawn as a PNG, sent in Base64. */
    JsonObject captcha(Exchange ex) {
        String text = String.format("%06d", store.randomInt(1_000_000));
        captchas.put(ex.header("Device-Id"), text);
        System.out.println("[backend] captcha for device " + ex.header("Device-Id") + ": " + text);
        JsonObject answer = Api.ok("");
        answer.addProperty("imgCaptcha", Base64.getEncoder().encodeToString(picture(text)));
        return answer;
    }

    /** Seven-segment digits on a light background, crossed by a few lines. */
    private byte[] picture(String digits) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage image = new BufferedImage(24 * digits.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEEEEE));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x263238));
        for (int i = 0; i < digits.length(); i++) {
            int on = segments[digits.charAt(i) - '0'];
            int x = 6 + 24 * i + store.randomInt(3);
            int y = 5 + store.randomInt(4);
            int[][] bars = { // x, y, width, height of segments a..g
                {x + 2, y, 12, 3}, {x + 14, y + 2, 3, 12}, {x + 14, y + 16, 3, 12}, {x + 2, y + 28, 12, 3},
                {x, y + 16, 3, 12}, {x, y + 2, 3, 12}, {x + 2, y + 14, 12, 3}};
            for (int s = 0; s < 7; s++) {
                if ((on & (1 << s)) != 0) g.fillRect(bars[s][0], bars[s][1], bars[s][2], bars[s][3]);
            }
        }
        g.setColor(new Color(0x90A4AE));
        for (int i = 0; i < 3; i++) {
            g.drawLine(0, store.randomInt(40), image.getWidth(), store.randomInt(40));
        }
        g.dispose();
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Sets the password of the number its SMS code proves: a new account for a new number, a new
     * password (which ends its sessions and face id) for a known one.
     */
    JsonObject signUp(Exchange ex) {
        String phone = key(ex.param("phoneNumber"));
        String password = ex.param("password");
        if (phone.isEmpty()) return Api.fail("Enter a phone number.");
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return Api.fail("The password needs at least " + MIN_PASSWORD_LENGTH + " characters.");
        }
        if (!store.consumeOtp(phone, ex.param("otpCode"))) return Api.fail("The code is wrong or has expired.");
        Store.Subscriber subscriber = store.subscriber(phone);
        if (subscriber == null) {
            subscriber = new Store.Subscriber();
            subscriber.phone = phone;
            subscriber.name = phone;
            subscriber.password = password;
            store.addSubscriber(subscriber);
            return Api.ok("Your account was created. Log in with your new password.");
        }
        subscriber.password = password;
        store.closeSessions(phone);
        tokens.remove(phone);
        failures.remove(phone);
        return Api.ok("Your password was changed. Log in with your new password.");
    }

    // ---- notifications ----

    private int unreadCount(String phone) {
        Set<String> seen = read.getOrDefault(key(phone), Set.of());
        int count = 0;
        for (JsonElement item : notifications) {
            if (!seen.contains(item.getAsJsonObject().get("id").getAsString())) count++;
        }
        return count;
    }

    /** One page ({@code page} from 0, {@code size}) of the notifications of {@code type} (all when empty). */
    JsonObject notifications(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String phone = ex.subscriber().phone;
        String type = ex.param("type", "");
        int size = Math.max(1, ex.intParam("size", DEFAULT_PAGE_SIZE));
        int from = Math.max(0, ex.intParam("page", 0)) * size;
        Set<String> seen = read.getOrDefault(key(phone), Set.of());
        JsonArray items = new JsonArray();
        int index = 0;
        for (JsonElement element : notifications) {
            JsonObject item = element.getAsJsonObject();
            if (!type.isEmpty() && !type.equals(item.has("type") ? item.get("type").getAsString() : "")) continue;
            if (index >= from && items.size() < size) {
                JsonObject row = item.deepCopy();
                row.addProperty("read", seen.contains(item.get("id").getAsString()));
                items.add(row);
            }
            index++;
        }
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        answer.addProperty("unreadCount", unreadCount(phone));
        return answer;
    }

    JsonObject readNotification(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        String id = ex.param("id");
        boolean known = false;
        for (JsonElement item : notifications) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) known = true;
        }
        if (!known) return Api.fail("No such notification.");
        String phone = ex.subscriber().phone;
        read.computeIfAbsent(key(phone), k -> new HashSet<>()).add(id);
        JsonObject answer = Api.ok("");
        answer.addProperty("unreadCount", unreadCount(phone));
        return answer;
    }

    JsonObject unread(Exchange ex) {
        JsonObject refused = session(ex);
        if (refused != null) return refused;
        JsonObject answer = Api.ok("");
        answer.addProperty("unreadCount", unreadCount(ex.subscriber().phone));
        return answer;
    }

    // ---- FAQ ----

    JsonObject faq(Exchange ex) {
        JsonObject answer = Api.ok("");
        answer.add("items", faqs.deepCopy());
        return answer;
    }

    // ---- web pages ----

    /** A page of {@code /pages/<name>} as HTML (404 for an unknown name). */
    void servePage(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath();
        JsonElement page = pages.get(path.substring(path.lastIndexOf('/') + 1));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">");
        int status = 200;
        if (page == null) {
            status = 404;
            html.append("<title>Not found</title></head><body><h1>Not found</h1>");
        } else {
            String title = escape(page.getAsJsonObject().get("title").getAsString());
            html.append("<title>").append(title).append("</title></head><body><h1>").append(title).append("</h1>");
            for (JsonElement paragraph : page.getAsJsonObject().getAsJsonArray("paragraphs")) {
                html.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
            }
        }
        byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        http.sendResponseHeaders(status, body.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
