// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * The relax tab's answers (paths {@code api/relax/...}): the films, TV channels and sport events
 * (each with its stream on this server, and, for a subscriber without the film package, why it
 * stops and the packages that unlock it); a film's details and related films; the clips, one clip
 * with its stream and related clips, the clip packages and subscribing to one; the music lists,
 * a song's stream, the music packages and subscribing to one. Subscribing takes the package's
 * price from the main balance and adds its code to the subscriber's packages. State: the data
 * file's {@code relax} section, with the clips' view counts.
 *
 * <p>The streams themselves are small HLS playlists under {@code media/relax/}, served by
 * {@link #serveMedia}.
 */
public final class ApiRelax {

    static final int STREAM_OK = 200;
    static final int STREAM_NEEDS_PACKAGE = 403;

    private final Store store;
    private final JsonObject data;

    ApiRelax(Store store) {
        this.store = store;
        this.data = store.data.relax;
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/relax/movies", this::movies);
        routes.put("api/relax/movies/related", this::relatedMovies);
        routes.put("api/relax/movies/detail", this::movieDetail);
        routes.put("api/relax/tv", this::television);
        routes.put("api/relax/sport", this::sport);
        routes.put("api/relax/clips", this::clips);
        routes.put("api/relax/clip/detail", this::clipDetail);
        routes.put("api/relax/clip/packages", this::clipPackages);
        routes.put("api/relax/clip/subscribe", this::subscribeClip);
        routes.put("api/relax/music", this::music);
        routes.put("api/relax/music/stream", this::musicStream);
        routes.put("api/relax/music/packages", this::musicPackages);
        routes.put("api/relax/music/subscribe", this::subscribeMusic);
    }

    // ---- helpers ----

    /** The subscriber of the request's session, or null (the lists are open to everyone). */
    private Store.Subscriber subscriber(Exchange ex) {
        Store.Session session = store.session(ex.param("token"));
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) return null;
        return store.subscriber(session.phone);
    }

    private JsonArray array(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.get("id").getAsString().equals(id)) return object;
        }
        return null;
    }

    private static String server(Exchange ex) {
        return "http://" + ex.header("Host") + "/";
    }

    private static String stream(Exchange ex, String kind, String id) {
        return server(ex) + "media/relax/" + kind + "/" + id + ".m3u8";
    }

    private static boolean hasAny(Store.Subscriber subscriber, JsonArray packages) {
        if (subscriber == null) return false;
        for (JsonElement pkg : packages) {
            if (subscriber.products.contains(pkg.getAsJsonObject().get("packageCode").getAsString())) return true;
        }
        return false;
    }

    /**
     * A film, channel or event as the app gets it: its stream, and without the film package the
     * message and the packages that unlock it.
     */
    private JsonObject video(Exchange ex, JsonObject item, String kind, Store.Subscriber subscriber) {
        JsonObject answer = item.deepCopy();
        answer.addProperty("mediaUrl", stream(ex, kind, item.get("id").getAsString()));
        if (!hasAny(subscriber, array("moviePackages"))) {
            answer.addProperty("msgMovieError", data.get("msgMovieError").getAsString());
            answer.add("listPackages", array("moviePackages"));
        }
        return answer;
    }

    private JsonObject videos(Exchange ex, String key, String kind) {
        Store.Subscriber subscriber = subscriber(ex);
        JsonArray items = new JsonArray();
        for (JsonElement item : array(key)) items.add(video(ex, item.getAsJsonObject(), kind, subscriber));
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        return answer;
    }

    /** The packages with the subscriber's own marked {@code isRegistered}. */
    private JsonArray packages(String key, Store.Subscriber subscriber) {
        JsonArray items = new JsonArray();
        for (JsonElement item : array(key)) {
            JsonObject pkg = item.getAsJsonObject().deepCopy();
            pkg.addProperty("isRegistered", subscriber != null
                    && subscriber.products.contains(pkg.get("packageCode").getAsString()));
            items.add(pkg);
        }
        return items;
    }

    /** Buys the package {@code packageCode} of the list {@code key} with the main balance. */
    private JsonObject subscribe(Exchange ex, String key) {
        Store.Subscriber subscriber = subscriber(ex);
        if (subscriber == null) return Api.fail(Api.CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
        JsonObject pkg = null;
        for (JsonElement item : array(key)) {
            if (item.getAsJsonObject().get("packageCode").getAsString().equals(ex.param("packageCode", ""))) {
                pkg = item.getAsJsonObject();
            }
        }
        if (pkg == null) return Api.fail("No such package.");
        String code = pkg.get("packageCode").getAsString();
        String name = pkg.get("packageName").getAsString();
        if (subscriber.products.contains(code)) return Api.fail("You already have " + name + ".");
        double price = Double.parseDouble(pkg.get("price").getAsString());
        if (subscriber.balance < price) return Api.fail("Your balance is too low for " + name + ".");
        subscriber.balance -= price;
        subscriber.products.add(code);
        return Api.ok(name + " is active on " + subscriber.phone + ".");
    }

    // ---- films, TV, sport ----

    JsonObject movies(Exchange ex) {
        return videos(ex, "films", "film");
    }

    JsonObject television(Exchange ex) {
        return videos(ex, "tv", "tv");
    }

    JsonObject sport(Exchange ex) {
        return videos(ex, "sport", "sport");
    }

    /** The films sharing a category with the film {@code id}, then the others. */
    JsonObject relatedMovies(Exchange ex) {
        JsonObject film = find(array("films"), ex.param("id", ""));
        if (film == null) return Api.fail("No such film.");
        Store.Subscriber subscriber = subscriber(ex);
        JsonArray same = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonElement item : array("films")) {
            JsonObject other = item.getAsJsonObject();
            if (other == film) continue;
            boolean shared = false;
            for (JsonElement category : other.getAsJsonArray("category")) {
                if (film.getAsJsonArray("category").contains(category)) shared = true;
            }
            (shared ? same : others).add(video(ex, other, "film", subscriber));
        }
        same.addAll(others);
        JsonObject answer = Api.ok("");
        answer.add("items", same);
        return answer;
    }

    JsonObject movieDetail(Exchange ex) {
        JsonObject film = find(array("films"), ex.param("id", ""));
        if (film == null) return Api.fail("No such film.");
        JsonObject answer = Api.ok("");
        answer.add("item", video(ex, film, "film", subscriber(ex)));
        return answer;
    }

    // ---- clips ----

    private static JsonObject clipSummary(JsonObject clip) {
        JsonObject summary = new JsonObject();
        summary.add("id", clip.get("id"));
        summary.add("name", clip.get("name"));
        summary.add("image", clip.get("image"));
        return summary;
    }

    JsonObject clips(Exchange ex) {
        JsonArray items = new JsonArray();
        for (JsonElement clip : array("clips")) items.add(clipSummary(clip.getAsJsonObject()));
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        return answer;
    }

    /**
     * The clip {@code id} (the first clip without one), counted as one more view: its details,
     * its stream (code 200 with the link for a free clip or a subscriber with a clip package,
     * else 403 without it), the other clips, and the ids before it ("0" for the first) and after
     * it (the first again after the last).
     */
    JsonObject clipDetail(Exchange ex) {
        JsonArray clips = array("clips");
        if (clips.size() == 0) return Api.fail("There are no clips.");
        String id = ex.param("id", "");
        int index = 0;
        for (int i = 0; i < clips.size(); i++) {
            if (clips.get(i).getAsJsonObject().get("id").getAsString().equals(id)) index = i;
        }
        if (!id.isEmpty() && find(clips, id) == null) return Api.fail("No such clip.");
        JsonObject clip = clips.get(index).getAsJsonObject();
        int views = clip.get("play_times").getAsInt() + 1;
        clip.addProperty("play_times", views);

        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "name", "likeCount", "dislikeCount", "owner"}) detail.add(key, clip.get(key));
        detail.addProperty("play_times", String.valueOf(views));

        JsonObject streams = new JsonObject();
        boolean free = clip.has("free") && clip.get("free").getAsBoolean();
        if (free || hasAny(subscriber(ex), array("clipPackages"))) {
            streams.addProperty("errorCode", STREAM_OK);
            streams.addProperty("urlStreaming", stream(ex, "clip", clip.get("id").getAsString()));
        } else {
            streams.addProperty("errorCode", STREAM_NEEDS_PACKAGE);
        }

        JsonArray related = new JsonArray();
        for (JsonElement other : clips) {
            if (other != clip) related.add(clipSummary(other.getAsJsonObject()));
        }
        JsonObject relateds = new JsonObject();
        relateds.add("content", related);

        JsonObject answer = Api.ok("");
        answer.add("detail", detail);
        answer.add("streams", streams);
        answer.add("relateds", relateds);
        answer.addProperty("previousId", index == 0 ? "0" : clips.get(index - 1).getAsJsonObject().get("id").getAsString());
        answer.addProperty("nextId", clips.get((index + 1) % clips.size()).getAsJsonObject().get("id").getAsString());
        return answer;
    }

    JsonObject clipPackages(Exchange ex) {
        JsonObject answer = Api.ok("");
        answer.add("items", packages("clipPackages", subscriber(ex)));
        return answer;
    }

    JsonObject subscribeClip(Exchange ex) {
        return subscribe(ex, "clipPackages");
    }

    // ---- music ----

    JsonObject music(Exchange ex) {
        JsonObject answer = Api.ok("");
        JsonObject music = data.has("music") ? data.getAsJsonObject("music") : new JsonObject();
        for (Map.Entry<String, JsonElement> list : music.entrySet()) answer.add(list.getKey(), list.getValue());
        return answer;
    }

    /** The song or video {@code id}: its stream for a subscriber with a music package, else 403. */
    JsonObject musicStream(Exchange ex) {
        JsonObject item = null;
        JsonObject music = data.has("music") ? data.getAsJsonObject("music") : new JsonObject();
        for (Map.Entry<String, JsonElement> list : music.entrySet()) {
            JsonObject found = find(list.getValue().getAsJsonArray(), ex.param("id", ""));
            if (found != null && item == null) item = found;
        }
        if (item == null) return Api.fail("No such song.");
        JsonObject answer = Api.ok("");
        answer.add("title", item.get("title"));
        if (hasAny(subscriber(ex), array("musicPackages"))) {
            answer.addProperty("errorCode", STREAM_OK);
            answer.addProperty("urlStreaming", stream(ex, "music", item.get("id").getAsString()));
        } else {
            answer.addProperty("errorCode", STREAM_NEEDS_PACKAGE);
        }
        return answer;
    }

    JsonObject musicPackages(Exchange ex) {
        JsonObject answer = Api.ok("");
        answer.add("items", packages("musicPackages", subscriber(ex)));
        return answer;
    }

    JsonObject subscribeMusic(Exchange ex) {
        return subscribe(ex, "musicPackages");
    }

    // ---- media ----

    /**
     * {@code media/relax/<kind>/<id>.m3u8}: a one-segment HLS playlist; {@code <id>.ts}: its
     * segment, an MPEG transport stream of null packets; {@code meuclip.html}: the clip service's
     * page with its packages.
     */
    void serveMedia(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body;
        String type;
        int status = 200;
        if (name.endsWith(".m3u8")) {
            String id = name.substring(0, name.length() - ".m3u8".length());
            body = String.format(Locale.US, "#EXTM3U%n#EXT-X-VERSION:3%n#EXT-X-TARGETDURATION:10%n"
                    + "#EXT-X-MEDIA-SEQUENCE:0%n#EXTINF:10.0,%n%s.ts%n#EXT-X-ENDLIST%n", id)
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if (name.endsWith(".ts")) {
            body = new byte[188 * 16];
            for (int i = 0; i < body.length; i += 188) {
                body[i] = 0x47;
                body[i + 1] = 0x1F;
                body[i + 2] = (byte) 0xFF;
                body[i + 3] = 0x10;
            }
            type = "video/mp2t";
        } else if (name.equals("meuclip.html")) {
            StringBuilder page = new StringBuilder("<html><body><h1>MeuClip</h1><p>Short clips from our channels.</p><ul>");
            synchronized (store) {
                for (JsonElement item : array("clipPackages")) {
                    JsonObject pkg = item.getAsJsonObject();
                    page.append("<li>").append(pkg.get("packageName").getAsString()).append(": ")
                            .append(pkg.get("price").getAsString()).append(" MT</li>");
                }
            }
            body = page.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            status = 404;
            body = ("No such media: " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        http.getResponseHeaders().set("Content-Type", type);
        http.sendResponseHeaders(status, body.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(body);
        }
    }
}
