package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the operator's self-care server: a plain HTTP server on 127.0.0.1 that answers the
 * paths of the app's {@code ApiService} from the in-memory {@link Store} seeded by
 * {@code data.json}. Every answer is HTTP 200 with the JSON envelope the app's
 * {@code BaseResponse} reads ({@code code}, {@code message}, {@code description}) and the call's
 * payload beside it. The handlers, one method per path, are in {@link Api}.
 *
 * <p>Tests: {@code Backend backend = Backend.start();} (a free port), point the app at
 * {@link #url()} through the system property {@code selfcare.baseUrl}, read
 * {@link #lastOtp(String)} / {@link #lastRequest(String)} / {@link #subscriber(String)}, and
 * {@link #stop()}. Alone: {@code main [port]} (default 8080, the app's default base URL).
 */
public final class Backend {

    /** Answers one path. */
    public interface Handler {
        JsonObject handle(Exchange exchange);
    }

    private final Store store;
    private final HttpServer server;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Exchange> lastRequests = new ConcurrentHashMap<>();
    private final ApiAccount account;
    private final ApiFbb fbb;
    private final ApiCommerce commerce;
    private final ApiGames games;
    private final ApiUtilities utilities;
    private final ApiAuth auth;
    private final ApiSelfcare selfcare;

    private Backend(Store store, int port) throws IOException {
        this.store = store;
        new Api(store).register(routes);
        commerce = new ApiCommerce(store);
        commerce.register(routes);
        games = new ApiGames(store, commerce);
        games.register(routes);
        ApiRelax relax = new ApiRelax(store);
        relax.register(routes);
        new ApiHome(store).register(routes);
        account = new ApiAccount(store);
        account.register(routes);
        fbb = new ApiFbb(store);
        fbb.register(routes);
        utilities = new ApiUtilities(store);
        utilities.register(routes);
        auth = new ApiAuth(store);
        auth.register(routes);
        selfcare = new ApiSelfcare(store, utilities);
        selfcare.register(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.createContext("/media/relax/", relax::serveMedia);
        server.createContext("/pages/", auth::servePage);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts a server on a free port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        return new Backend(Store.load(), port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last OTP the server "sent" by SMS to the number, or null. */
    public String lastOtp(String phone) {
        synchronized (store) {
            return store.lastOtp(phone);
        }
    }

    /** The buying state (e-wallets, purchases, infinity plans): see {@link ApiCommerce}. */
    public ApiCommerce commerce() {
        return commerce;
    }

    /** The games' state (lucky wheel turns and gifts, Golo): see {@link ApiGames}. */
    public ApiGames games() {
        return games;
    }

    /** The fixed broadband state (accounts, complaints, requests): see {@link ApiFbb}. */
    public ApiFbb fbb() {
        return fbb;
    }

    /** The account detail state (use records, bought packages): see {@link ApiAccount}. */
    public ApiAccount account() {
        return account;
    }

    /** The utilities state (SIMs and their changes, photos, card recoveries, M-Dados): see {@link ApiUtilities}. */
    public ApiUtilities utilities() {
        return utilities;
    }

    /** The self-registrations made: see {@link ApiSelfcare}. */
    public ApiSelfcare selfcare() {
        return selfcare;
    }

    /** Log-in, captcha, notifications and FAQ state: see {@link ApiAuth}. */
    public ApiAuth auth() {
        return auth;
    }

    /** The last request that reached the path (e.g. "api/account/info"), or null. */
    public Exchange lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** The subscriber as the server now holds it (balance, turns, ...), or null. */
    public Store.Subscriber subscriber(String phone) {
        synchronized (store) {
            return store.subscriber(phone);
        }
    }

    private void serve(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject answer;
        int status = 200;
        try {
            Exchange exchange = Exchange.read(http, path);
            lastRequests.put(path, exchange);
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                answer = Api.fail(404, "No such path: " + path);
            } else {
                synchronized (store) {
                    answer = handler.handle(exchange);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = Api.fail(500, "Server error: " + e);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        http.sendResponseHeaders(status, body.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = start(port);
        System.out.println("[backend] listening on " + backend.url());
    }
}
