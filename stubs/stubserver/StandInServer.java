/*
 * Stand-in for the platform's backend, which can't be had: an HTTP server on 127.0.0.1:18080
 * that answers the paths of the app's Retrofit services (com.rd.zhongqipiaoetong.network.api)
 * with the platform's envelope {"resCode":1,"res_code":"","resMsg":"...","resData":...}. The
 * replies are computed from the request and the in-memory State seeded from data.json. A few
 * paths are web pages (the escrow stand-in's payment page, help articles) and answer HTML.
 * Started by the run command and by the tests; the hooks at the end let a test read and steer it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final int PORT = 18080;
    /** The address the app's default base URL and the servers call name. */
    public static final String BASE_URL = "http://127.0.0.1:" + PORT;

    /**
     * The running HttpServer is kept in the system properties as well: under Robolectric each
     * sandbox loads this class again, and the port can be bound only once per JVM. A start() from
     * another class loader takes the running server over with its own state.
     */
    private static final String GLOBAL_KEY = "stubserver.StandInServer.httpServer";
    private static final String OWNER_KEY = "stubserver.StandInServer.owner";

    private static StandInServer instance;

    /** Answers one request: the returned value becomes resData. */
    public interface Handler {
        /**
         * @return resData: a JsonElement as it is, a String as the JSON-quoted text that a
         * Call&lt;String&gt; needs, null as null, anything else through Gson
         */
        Object handle(Req r);
    }

    /** A web page answer. */
    public static final class Page {
        final String html;

        Page(String title, String body) {
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                    + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
        }

        static String escape(String s) {
            return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> pages = new HashSet<>();
    private final State state = new State(BASE_URL);
    /** The requests answered since the last reset, oldest first. */
    private final List<Req> requests = new ArrayList<>();
    /** Milliseconds that answers wait, by "path?param=value" (see delay). */
    private final Map<String, Long> delays = new HashMap<>();
    private final boolean log = Boolean.getBoolean("stubserver.log");
    private HttpServer server;

    private StandInServer() {
        new StartRoutes(this).register();
        new UserRoutes(this).register();
        new ProductRoutes(this).register();
        new ExtraRoutes(this).register();
        new AccountRoutes(this).register();
        new LogRoutes(this).register();
        new PayRoutes(this).register();
        new BankRoutes(this).register();
    }

    /**
     * Starts the server once per JVM; later calls return the running one. Each Robolectric sandbox
     * loads these classes anew, so the one that calls start() last answers the requests.
     */
    public static synchronized StandInServer start() {
        if (instance == null) {
            StandInServer s = new StandInServer();
            Object running = System.getProperties().get(GLOBAL_KEY);
            if (running instanceof HttpServer) {
                s.server = (HttpServer) running;
            } else {
                s.server = s.bind();
                System.getProperties().put(GLOBAL_KEY, s.server);
            }
            instance = s;
        }
        if (System.getProperties().get(OWNER_KEY) != instance) {
            instance.server.removeContext("/");
            instance.server.createContext("/", instance::dispatch);
            System.getProperties().put(OWNER_KEY, instance);
        }
        return instance;
    }

    private HttpServer bind() {
        final HttpServer hs;
        try {
            hs = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot bind 127.0.0.1:" + PORT, e);
        }
        hs.createContext("/", this::dispatch);
        hs.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread inherits daemon status from the thread that starts it, so that
        // a JVM whose tests forget stop() can still exit.
        Thread starter = new Thread(hs::start, "stubserver-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return hs;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            System.getProperties().remove(GLOBAL_KEY);
            System.getProperties().remove(OWNER_KEY);
            instance = null;
        }
    }

    /** Registers the handler of a path, written as in the service interface. */
    public StandInServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /** Registers a web page: the handler returns a Page, and an error shows as a page too. */
    public StandInServer page(String path, Handler handler) {
        pages.add(path);
        return route(path, handler);
    }

    public State state() {
        return state;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = State.read(ex.getRequestBody());
            if (type != null && !type.startsWith("application/x-www-form-urlencoded")) {
                body = "";
            }
            URI uri = ex.getRequestURI();
            // A base URL ending in '/' plus "/" + path gives "//path", which parses as authority.
            String path = uri.getRawAuthority() == null ? uri.getRawPath() : uri.getRawAuthority() + uri.getRawPath();
            Req r = new Req(ex.getRequestMethod(), path, uri.getRawQuery(), body);
            Object answer = answer(r);
            long wait = delayOf(r);
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (log) {
                System.out.println("stubserver: " + r.method + " " + r.path + " " + r.params + " -> " + answer);
            }
            boolean page = answer instanceof Page;
            byte[] out = (page ? ((Page) answer).html : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", page ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private long delayOf(Req r) {
        synchronized (state) {
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                Long wait = delays.get(r.path + "?" + p.getKey() + "=" + p.getValue());
                if (wait != null) {
                    return wait;
                }
            }
            return 0;
        }
    }

    private Object answer(Req r) {
        boolean page = pages.contains(r.path);
        synchronized (state) {
            requests.add(r);
            try {
                Handler h = routes.get(r.path);
                if (h == null) {
                    throw new ApiError(ApiError.NOT_FOUND, "服务暂不可用（" + r.path + "）");
                }
                Object data = h.handle(r);
                return page ? data : envelope(1, r.message, toData(data));
            } catch (ApiError e) {
                return page ? new Page("提示", "<p>" + Page.escape(e.getMessage()) + "</p>")
                        : envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return page ? new Page("提示", "<p>服务器繁忙，请稍后再试</p>")
                        : envelope(ApiError.SERVER, "服务器繁忙，请稍后再试", JsonNull.INSTANCE);
            }
        }
    }

    private static JsonElement toData(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        if (data instanceof String) {
            // The converter hands the text of resData to Gson, which reads only a quoted string.
            return new JsonPrimitive(GSON.toJson(data));
        }
        return GSON.toJsonTree(data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("resCode", code);
        o.addProperty("res_code", "");
        o.addProperty("resMsg", msg == null ? "" : msg);
        o.add("resData", data);
        return o;
    }

    // ---- test hooks

    /** The last SMS code sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastCode(phone);
        }
    }

    /** Every session ends: the next account call answers 533. */
    public void expireTokens() {
        synchronized (state) {
            state.sessions.clear();
        }
    }

    /** The promotion reports received, oldest first (the PromotionMo fields). */
    public List<JsonObject> promotions() {
        synchronized (state) {
            return new ArrayList<>(state.promotions);
        }
    }

    /**
     * Answers of the path whose param has the value reach the app that much later, as over a slow
     * network; the other requests are answered meanwhile.
     */
    public void delay(String path, String param, String value, long millis) {
        synchronized (state) {
            delays.put(path + "?" + param + "=" + value, millis);
        }
    }

    /** The params of each request of the path since the last reset, oldest first. */
    public List<Map<String, String>> requests(String path) {
        synchronized (state) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Req r : requests) {
                if (r.path.equals(path)) {
                    out.add(r.params);
                }
            }
            return out;
        }
    }

    /** The registered user of the phone, or null. */
    public State.User user(String phone) {
        synchronized (state) {
            return state.usersByPhone.get(phone);
        }
    }

    /** Logs the user in as doLogin would and returns the OauthTokenMo as JSON. */
    public String loginAs(String phone) {
        synchronized (state) {
            State.User u = state.usersByPhone.get(phone);
            if (u == null) {
                throw new IllegalArgumentException("stubserver: no user " + phone);
            }
            return GSON.toJson(UserRoutes.token(state, u));
        }
    }

    /**
     * Completes a payment that the escrow stand-in page left unpaid, as the payment service
     * would report it: the recharge is credited, the account opened, the card bound, the bond
     * bought... An order of another user, an unknown or already paid one, or one whose effect
     * no longer holds (e.g. the balance fell) throws IllegalStateException with the reason.
     */
    public void markPaid(String userId, String orderId) {
        synchronized (state) {
            State.Order o = state.orders.get(orderId);
            if (o == null || !o.userId.equals(userId)) {
                throw new IllegalStateException("stubserver: no order " + orderId + " of user " + userId);
            }
            try {
                state.pay(o);
            } catch (ApiError e) {
                throw new IllegalStateException("stubserver: order " + orderId + ": " + e.getMessage(), e);
            }
        }
    }

    /** The user's payment orders, oldest first: {orderId, title, amount, paid, url}. */
    public List<JsonObject> orders(String userId) {
        synchronized (state) {
            List<JsonObject> out = new ArrayList<>();
            for (State.Order o : state.orders.values()) {
                if (o.userId.equals(userId)) {
                    JsonObject j = new JsonObject();
                    j.addProperty("orderId", o.id);
                    j.addProperty("title", o.title);
                    j.addProperty("amount", o.amount);
                    j.addProperty("paid", o.paid);
                    j.addProperty("url", state.payUrl(o));
                    out.add(j);
                }
            }
            return out;
        }
    }

    /** Back to data.json: users, sessions, codes, orders, reports, requests and delays are dropped. */
    public void reset() {
        synchronized (state) {
            state.load();
            requests.clear();
            delays.clear();
        }
    }
}
