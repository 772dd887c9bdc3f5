package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's HTTP backend (paths under /yc-wst/ and the static files under /files/):
 * state in memory, seeded from seed.json, answers in the BaseEntity envelope.
 */
public class BackendServer {
    public static final String TOKEN_INVALID = "Token失效，请重新登录";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Route {
        Object handle(Call call);
    }

    static class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonElement body;
        final String raw;
        final String token;
        final String tenantId;
        JsonObject user;

        Call(String method, String path, Map<String, String> query, JsonElement body, String raw, String token, String tenantId) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
            this.token = token;
            this.tenantId = tenantId;
        }

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }
    }

    static class Reply {
        final int status;
        final String contentType;
        final byte[] data;

        Reply(int status, String contentType, byte[] data) {
            this.status = status;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final HttpServer http;
    private final State state;
    private final PushServer push;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();

    private BackendServer(int port, State state) throws IOException {
        this.state = state;
        AppApi.register(this, state);
        UserApi.register(this, state);
        HomeWaterApi.register(this, state);
        IrrigationApi.register(this, state);
        EquipApi.register(this, state);
        MonitorApi.register(this, state);
        CropApi.register(this, state);
        // The server listens only on the loopback address, so only clients on the same machine can
        // reach it. A backend that serves the app over the network would accept remote
        // connections.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            push = new PushServer(state, free.getLocalPort());
        }
        push.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, State.load());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + push.getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        push.close();
    }

    void open(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    void authed(String method, String path, Route route) {
        routes.put(method + " " + path, call -> {
            JsonObject user = state.userByToken(call.token);
            if (user == null) {
                return fail(500, TOKEN_INVALID);
            }
            call.user = user;
            return route.handle(call);
        });
    }

    void prefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    static JsonObject ok(Object result) {
        return envelope(true, 200, "操作成功！", result);
    }

    static JsonObject okMsg(String message, Object result) {
        return envelope(true, 200, message, result);
    }

    static JsonObject fail(int code, String message) {
        return envelope(false, code, message, null);
    }

    static JsonObject page(List<JsonObject> rows, int current, int size) {
        JsonObject p = new JsonObject();
        int from = Math.max(0, (current - 1) * size);
        JsonArray records = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            records.add(rows.get(i));
        }
        p.add("records", records);
        p.addProperty("total", rows.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", size <= 0 ? 0 : (rows.size() + size - 1) / size);
        return p;
    }

    private static JsonObject envelope(boolean success, int code, String message, Object result) {
        JsonObject e = new JsonObject();
        e.addProperty("success", success);
        e.addProperty("code", code);
        e.addProperty("message", message);
        e.add("result", GSON.toJsonTree(result));
        e.addProperty("timestamp", System.currentTimeMillis());
        return e;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = null;
            if (!raw.trim().isEmpty()) {
                try {
                    body = JsonParser.parseString(raw);
                } catch (RuntimeException e) {
                    body = null;
                }
            }
            Call call = new Call(method, path, query(ex.getRequestURI().getRawQuery()), body, raw,
                    ex.getRequestHeaders().getFirst("X-Access-Token"), ex.getRequestHeaders().getFirst("tenant-id"));
            Route route = routes.get(method + " " + path);
            if (route == null && "GET".equals(method)) {
                String longest = "";
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (path.startsWith(e.getKey()) && e.getKey().length() > longest.length()) {
                        longest = e.getKey();
                        route = e.getValue();
                    }
                }
            }
            Object answer;
            if (route == null) {
                System.err.println("BackendServer: no endpoint for " + method + " " + path);
                answer = new Reply(404, "application/json;charset=UTF-8",
                        GSON.toJson(fail(404, "接口不存在: " + method + " " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (state) {
                    answer = route.handle(call);
                }
            }
            Reply reply = answer instanceof Reply ? (Reply) answer
                    : new Reply(200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            send(ex, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, new Reply(200, "application/json;charset=UTF-8",
                    GSON.toJson(fail(500, "操作失败，" + e.getMessage())).getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.data.length == 0 ? -1 : reply.data.length);
        if (reply.data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.data);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("Backend replacement running at " + server.url());
        System.out.println("Start the app with -Dsmartirrigate.base_url=" + server.url() + " -Dsmartirrigate.socket_url=" + server.socketUrl());
    }
}
