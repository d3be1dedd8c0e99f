// Part of stubs/backend, the stand-in for the operator's server (see Backend.java and the README).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The home tab's answers (paths {@code api/home/...}): its banners and boxes (the catalogue's
 * products by group, and the first films, TV channels and sport events of the relax lists, as
 * {@link ApiRelax} gives them to the request's subscriber), the popup banner, the offer behind a
 * home function that promotes another app, the taps on monitored functions, and the package
 * search. State: the data file's {@code home} section and the taps counted per function.
 */
public final class ApiHome {

    private final Store store;
    private final JsonObject data;
    private final ApiRelax relax;
    /** Per function id: the taps reported. */
    private final Map<String, Integer> taps = new HashMap<>();

    ApiHome(Store store) {
        this.store = store;
        this.data = store.data.home;
        this.relax = new ApiRelax(store);
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("api/home/content", this::content);
        routes.put("api/home/popup", this::popup);
        routes.put("api/home/function/promote", this::promote);
        routes.put("api/home/function/monitor", this::monitor);
        routes.put("api/home/search", this::search);
    }

    // ---- helpers ----

    private static JsonObject expired() {
        return Api.fail(Api.CODE_INVALID_TOKEN, "Your session has expired. Please log in again.");
    }

    /** The request's session: null without a token, else its subscriber; {@code EXPIRED} for a dead one. */
    private Store.Subscriber subscriber(Exchange ex) {
        String token = ex.param("token", "");
        if (token.isEmpty()) return null;
        Store.Session session = store.session(token);
        if (session == null || !session.apiKey.equals(ex.header("X-Api-Key"))) return EXPIRED;
        return store.subscriber(session.phone);
    }

    private static final Store.Subscriber EXPIRED = new Store.Subscriber();

    private JsonArray array(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    /** The object with "{server}" in its texts replaced by this server's address. */
    private static JsonObject withServer(Exchange ex, JsonObject item) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                copy.addProperty(entry.getKey(), value.getAsString().replace("{server}", "http://" + ex.header("Host")));
            } else {
                copy.add(entry.getKey(), value);
            }
        }
        return copy;
    }

    private JsonObject homeFunction(String funcId) {
        JsonElement functions = store.data.config.get("listFuncHome");
        if (functions == null || funcId == null) return null;
        for (JsonElement item : functions.getAsJsonArray()) {
            JsonObject function = item.getAsJsonObject();
            if (funcId.equals(function.get("funcId").getAsString())) return function;
        }
        return null;
    }

    /** A box of the first items of a relax list. */
    private JsonObject box(String titleKey, JsonObject list) {
        JsonArray items = new JsonArray();
        JsonArray all = list.getAsJsonArray("items");
        int size = data.has("boxSize") ? data.get("boxSize").getAsInt() : 4;
        for (int i = 0; all != null && i < Math.min(size, all.size()); i++) items.add(all.get(i));
        JsonObject box = new JsonObject();
        box.addProperty("title", data.has(titleKey) ? data.get(titleKey).getAsString() : "");
        box.add("items", items);
        return box;
    }

    // ---- handlers ----

    /** The banners and boxes, for the request's subscriber (or for anyone, without a token). */
    JsonObject content(Exchange ex) {
        if (subscriber(ex) == EXPIRED) return expired();
        JsonObject answer = Api.ok("");
        JsonArray banners = new JsonArray();
        for (JsonElement banner : array("banners")) banners.add(withServer(ex, banner.getAsJsonObject()));
        answer.add("banners", banners);
        JsonArray productBoxes = new JsonArray();
        for (JsonElement item : array("productBoxes")) {
            JsonObject box = item.getAsJsonObject().deepCopy();
            String group = box.get("groupCode").getAsString();
            JsonArray products = new JsonArray();
            for (JsonElement product : store.data.products) {
                if (group.equals(product.getAsJsonObject().get("groupCode").getAsString())) products.add(product);
            }
            box.add("items", products);
            productBoxes.add(box);
        }
        answer.add("productBoxes", productBoxes);
        JsonObject movies = box("movieTitle", relax.movies(ex));
        answer.add("movieBox", movies);
        answer.add("tvBox", box("tvTitle", relax.television(ex)));
        answer.add("sportBox", box("sportTitle", relax.sport(ex)));
        // without the film package: why the contents stop, and the packages that unlock them
        JsonArray films = movies.getAsJsonArray("items");
        if (films.size() > 0 && films.get(0).getAsJsonObject().has("msgMovieError")) {
            answer.add("msgMovieError", films.get(0).getAsJsonObject().get("msgMovieError"));
            answer.add("listPackages", films.get(0).getAsJsonObject().get("listPackages"));
        }
        return answer;
    }

    /** The popup banner shown when the app starts or comes back to the front. */
    JsonObject popup(Exchange ex) {
        JsonObject answer = Api.ok("");
        if (data.has("popup")) {
            for (Map.Entry<String, JsonElement> entry : withServer(ex, data.getAsJsonObject("popup")).entrySet()) {
                answer.add(entry.getKey(), entry.getValue());
            }
        }
        return answer;
    }

    /**
     * The offer of a function that promotes another app: for a signed-in subscriber, the function
     * with the link to open.
     */
    JsonObject promote(Exchange ex) {
        Store.Subscriber subscriber = subscriber(ex);
        if (subscriber == EXPIRED) return expired();
        JsonObject function = homeFunction(ex.param("funcId"));
        if (function == null || !function.has("isPromotionOtherApp") || function.get("isPromotionOtherApp").getAsInt() != 1) {
            return Api.fail("This offer is not available.");
        }
        if (subscriber == null) return Api.fail("Log in to get this offer.");
        JsonObject answer = Api.ok("");
        for (Map.Entry<String, JsonElement> entry : function.entrySet()) answer.add(entry.getKey(), entry.getValue());
        return answer;
    }

    /** Counts a tap on a monitored home function. */
    JsonObject monitor(Exchange ex) {
        if (subscriber(ex) == EXPIRED) return expired();
        JsonObject function = homeFunction(ex.param("funcId"));
        if (function == null) return Api.fail("No such function.");
        taps.merge(function.get("funcId").getAsString(), 1, Integer::sum);
        return Api.ok("");
    }

    /** The packages whose name or description holds {@code keyword} (any case). */
    JsonObject search(Exchange ex) {
        String keyword = ex.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) return Api.fail("Enter a package name.");
        JsonArray items = new JsonArray();
        for (JsonElement item : store.data.products) {
            JsonObject product = item.getAsJsonObject();
            String text = (product.get("serviceName").getAsString() + " " + product.get("shortDesc").getAsString())
                    .toLowerCase(Locale.ROOT);
            if (text.contains(keyword)) items.add(product);
        }
        JsonObject answer = Api.ok("");
        answer.add("items", items);
        return answer;
    }
}
