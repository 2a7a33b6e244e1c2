// Stand-in for the app's API server (test and start-runner code, not part of the app): HTTP side and router.
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One in-process HTTP server standing in for the app's whole API, bound to 127.0.0.1 on a free
 * port, with its state in memory (seeded from stubs/data/seed.json). The app reaches it through
 * the system property app.api.base_url = {@link #baseUrl()}.
 *
 * <p>Every JSON answer is HTTP 200 with the app's envelope {"status", "message", "token", "data"};
 * a refused call carries its code in "status" (401 without a valid token), which is what the
 * app's observers read. Unknown paths answer HTTP 404.
 */
public final class ApiServer {
    /** The system property the app reads (Host.getApiBaseUrl()). */
    public static final String BASE_URL_PROPERTY = "app.api.base_url";

    private final Path seedFile;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private volatile ApiState state;

    public ApiServer() {
        this(defaultSeedFile());
    }

    public ApiServer(Path seedFile) {
        this.seedFile = seedFile;
        UserApi.register(this);
        CatalogApi.register(this);
        LearningApi.register(this);
        PaymentApi.register(this);
        ChatApi.register(this);
    }

    /** The seed: -Dapp.api.seed, else stubs/data/seed.json under the working directory or a parent of it. */
    public static Path defaultSeedFile() {
        String configured = System.getProperty("app.api.seed");
        if (configured != null && !configured.isEmpty()) return Paths.get(configured);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/data/seed.json");
            if (Files.isRegularFile(candidate)) return candidate;
            dir = dir.getParent();
        }
        return Paths.get("stubs/data/seed.json");
    }

    /** Binds to 127.0.0.1 on a free port, loads the seed and starts serving. */
    public synchronized ApiServer start() {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state = ApiState.load(seedFile, baseUrl());
        ChatApi.startChatServer(state);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** "http://127.0.0.1:PORT/" (ends with "/", as the app's Retrofit base URL must). */
    public String baseUrl() {
        if (http == null) throw new IllegalStateException("server not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app at this server (sets the system property app.api.base_url). */
    public ApiServer useAsAppApi() {
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        // The partner-project list is an absolute address in ApiObserver; this server answers it too.
        System.setProperty("app.api.absolute_hosts", "partner-config.example");
        return this;
    }

    /** The in-memory state, for tests to read what the app's calls changed. */
    public ApiState state() {
        return state;
    }

    /** Drops every change: the state is loaded again from the seed. */
    public synchronized void reset() {
        state = ApiState.load(seedFile, baseUrl());
        ChatApi.startChatServer(state);
    }

    /** Runs the server alone: prints its base URL and serves until stopped. */
    public static void main(String[] args) throws InterruptedException {
        ApiServer server = new ApiServer().start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------

    /** Who may call a route. */
    enum Auth {
        /** anyone (the user is still resolved when a valid token comes) */
        PUBLIC,
        /** the app's secret (guest) or a signed-in user's token */
        APP,
        /** a signed-in user's token */
        USER
    }

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final Handler handler;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] segments) {
            if (!this.method.equals(method) || segments.length != parts.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                else if (!parts[i].equals(segments[i])) return null;
            }
            return params;
        }
    }

    void get(String pattern, Auth auth, Handler handler) {
        routes.add(new Route("GET", pattern, auth, handler));
    }

    void post(String pattern, Auth auth, Handler handler) {
        routes.add(new Route("POST", pattern, auth, handler));
    }

    void delete(String pattern, Auth auth, Handler handler) {
        routes.add(new Route("DELETE", pattern, auth, handler));
    }

    static String[] split(String path) {
        List<String> list = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) list.add(s);
        return list.toArray(new String[0]);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String rawPath = exchange.getRequestURI().getRawPath();
            String[] raw = split(rawPath);
            String[] segments = new String[raw.length];
            for (int i = 0; i < raw.length; i++) segments[i] = decode(raw[i].replace("+", "%2B"));
            byte[] body = readAll(exchange.getRequestBody());
            ApiState st = state;
            Object result;
            synchronized (st) {
                st.logRequest(method + " /" + String.join("/", segments));
                result = dispatch(st, exchange, method, raw, segments, body);
            }
            if (result instanceof Raw) {
                Raw r = (Raw) result;
                send(exchange, r.httpStatus, r.contentType, r.bytes);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", Json.GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (NotFound e) {
            send(exchange, 404, "application/json; charset=utf-8",
                    Json.GSON.toJson(envelope(404, e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    Json.GSON.toJson(envelope(500, "Terjadi kesalahan pada server: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(ApiState st, HttpExchange exchange, String method, String[] raw, String[] segments, byte[] body) {
        for (Route route : routes) {
            Map<String, String> params = route.match(method, segments);
            if (params == null) continue;
            Call call = new Call(this, st, exchange, method, raw, segments, params, body);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            call.user = st.userForAuthorization(authorization);
            boolean guest = st.isAppSecret(authorization);
            if (route.auth == Auth.USER && call.user == null) return envelope(401, ApiState.UNAUTHORIZED);
            if (route.auth == Auth.APP && call.user == null && !guest) return envelope(401, ApiState.UNAUTHORIZED);
            try {
                Object result = route.handler.handle(call);
                return result == null ? envelope(200, "OK") : result;
            } catch (ApiError e) {
                JsonObject o = envelope(e.status, e.getMessage());
                if (e.data != null) o.add("data", e.data);
                return o;
            }
        }
        throw new NotFound("Endpoint tidak ditemukan: " + method + " /" + String.join("/", segments));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- responses -------------------------------------------------------------------------

    /** {"status", "message", "token": {"token": "", "token_type": ""}} (the token object every model expects). */
    static JsonObject envelope(int status, String message) {
        return Json.obj("status", status, "message", message, "token", Json.obj("token", "", "token_type", ""));
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = envelope(200, message);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return ok("OK", data);
    }

    /** A non-JSON answer (images, files, the raw configuration). */
    static final class Raw {
        final int httpStatus;
        final String contentType;
        final byte[] bytes;

        Raw(int httpStatus, String contentType, byte[] bytes) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A refusal in the app's shape: HTTP 200 with this status and message (and optional data). */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonElement data;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, JsonElement data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final ApiServer server;
        final ApiState state;
        final HttpExchange exchange;
        final String method;
        final String[] rawSegments;
        final String[] segments;
        final Map<String, String> params;
        final byte[] rawBody;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject user;
        private JsonElement body;

        Call(ApiServer server, ApiState state, HttpExchange exchange, String method, String[] rawSegments,
             String[] segments, Map<String, String> params, byte[] rawBody) {
            this.server = server;
            this.state = state;
            this.exchange = exchange;
            this.method = method;
            this.rawSegments = rawSegments;
            this.segments = segments;
            this.params = params;
            this.rawBody = rawBody;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decode(k), decode(v));
                }
            }
        }

        String param(String name) {
            return params.getOrDefault(name, "");
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Parameter " + name + " tidak valid");
            }
        }

        String query(String name) {
            return query.getOrDefault(name, "");
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The JSON body (JsonNull when empty or not JSON). */
        JsonElement json() {
            if (body == null) {
                String contentType = header("Content-Type");
                if (contentType.startsWith("multipart/")) body = JsonNull.INSTANCE;
                else {
                    try {
                        body = Json.parse(new String(rawBody, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        body = JsonNull.INSTANCE;
                    }
                }
            }
            return body;
        }

        /** The JSON body as an object (empty when it is not one). */
        JsonObject body() {
            JsonElement b = json();
            return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
        }

        int userId() {
            return user == null ? 0 : ApiState.id(user);
        }

        /** This request's URL with the path segment at index replaced (the next page of a list). */
        String urlWithSegment(int index, String value) {
            String[] copy = rawSegments.clone();
            copy[index] = value;
            String q = exchange.getRequestURI().getRawQuery();
            return server.baseUrl() + String.join("/", copy) + (q == null || q.isEmpty() ? "" : "?" + q);
        }

        /** This request's URL with one query parameter replaced. */
        String urlWithQuery(String name, String value) {
            Map<String, String> q = new LinkedHashMap<>(query);
            q.put(name, value);
            StringBuilder sb = new StringBuilder(server.baseUrl()).append(String.join("/", rawSegments));
            char sep = '?';
            for (Map.Entry<String, String> e : q.entrySet()) {
                sb.append(sep).append(java.net.URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
                sep = '&';
            }
            return sb.toString();
        }

        /** The multipart parts of the body: name -> {filename, contentType, bytes}. */
        Map<String, Part> parts() {
            Map<String, Part> result = new LinkedHashMap<>();
            String contentType = header("Content-Type");
            int b = contentType.indexOf("boundary=");
            if (b < 0) return result;
            String boundary = contentType.substring(b + 9).replace("\"", "").trim();
            String text = new String(rawBody, StandardCharsets.ISO_8859_1);
            for (String chunk : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = chunk.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = chunk.substring(0, headerEnd);
                String content = chunk.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(headers, "name");
                if (name == null) continue;
                Part part = new Part();
                part.filename = attribute(headers, "filename");
                part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) part.contentType = line.substring(13).trim();
                }
                result.put(name, part);
            }
            return result;
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }

    static final class Part {
        String filename;
        String contentType = "";
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
