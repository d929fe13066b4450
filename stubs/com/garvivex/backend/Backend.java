// Stands in for the maker's servers (every host in com.garvivex.cos.api.config.API), which can't be
// had: one small HTTP server on 127.0.0.1 that answers from what the app sent and stored, in memory,
// plus the seed file com/garvivex/backend/seed.json. RetrofitManager sends every request here when
// the system property cos.api.base names it; start() sets it.
package com.garvivex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in. Each part of the app registers its endpoints in a class of its
 * own that implements {@link Endpoints}, named in {@link #PARTS}.
 */
public final class Backend {

    /** One part's endpoints: register adds them with {@link #get}/{@link #post}/{@link #route}. */
    public interface Endpoints {
        void register(Backend b);
    }

    /** Answers one request: a {@link Reply}, or any object, sent as JSON with status 200. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** The parts' endpoint classes, one per part; a class that is not in the build is skipped. */
    private static final String[] PARTS = {
            "com.garvivex.backend.CommonEndpoints",
            "com.garvivex.backend.MainEndpoints",
            "com.garvivex.backend.MeEndpoints",
            "com.garvivex.backend.MessageEndpoints",
            "com.garvivex.backend.OrderEndpoints",
            "com.garvivex.backend.StoreEndpoints",
            "com.garvivex.backend.ToolEndpoints",
            "com.garvivex.backend.ToolReportEndpoints",
            "com.garvivex.backend.ToolConsultEndpoints",
    };

    public static final Gson GSON = new Gson();

    private static Backend sRunning;

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonArray> tables = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    private Backend(int port) throws IOException {
        seed("seed.json");
        for (String part : PARTS) {
            try {
                ((Endpoints) Class.forName(part).getDeclaredConstructor().newInstance()).register(this);
            } catch (ClassNotFoundException absent) {
                // a class left out of the build registers nothing
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(part, e);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.start();
    }

    /**
     * Starts the stand-in once per process on a free port, points the app at it (system property
     * cos.api.base) and returns its base url, e.g. "http://127.0.0.1:40123".
     */
    public static synchronized String start() {
        if (sRunning == null) {
            try {
                sRunning = new Backend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("cos.api.base", sRunning.url());
        }
        return sRunning.url();
    }

    /** The running stand-in (started if needed), for tests that look at what it stored. */
    public static Backend get() {
        start();
        return sRunning;
    }

    /** java ... com.garvivex.backend.Backend [port]: runs the stand-in until killed. */
    public static void main(String[] args) throws IOException {
        sRunning = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on " + sRunning.url() + "  (run the app with -Dcos.api.base=" + sRunning.url() + ")");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- routes ----

    public void get(String pattern, Handler handler) {
        route("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        route("POST", pattern, handler);
    }

    /**
     * pattern: a path whose segments may be "{name}" (one segment, read with req.path("name")) and
     * whose last segment may be "**" (the rest of the path, read with req.path("**")).
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try (HttpExchange e = ex) {
            Req req = new Req(ex);
            String[] segments = ex.getRequestURI().getRawPath().split("/");
            for (Route route : routes) {
                if (route.method.equals(ex.getRequestMethod()) && route.matches(segments, req.params)) {
                    send(ex, answer(route.handler, req));
                    return;
                }
            }
            System.err.println("backend stand-in: no endpoint for " + ex.getRequestMethod() + " " + ex.getRequestURI());
            send(ex, new Reply(404, "application/json", GSON.toJson(error(404, "no endpoint")).getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static Reply answer(Handler handler, Req req) {
        try {
            Object out = handler.handle(req);
            if (out instanceof Reply) {
                return (Reply) out;
            }
            return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return new Reply(500, "application/json", GSON.toJson(error(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String[] pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }

        boolean matches(String[] path, Map<String, String> params) {
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.equals("**")) {
                    found.put("**", decode(String.join("/", Arrays.copyOfRange(path, Math.min(i, path.length), path.length))));
                    params.putAll(found);
                    return true;
                }
                if (i >= path.length) {
                    return false;
                }
                if (p.startsWith("{") && p.endsWith("}")) {
                    found.put(p.substring(1, p.length() - 1), decode(path[i]));
                } else if (!p.equals(path[i])) {
                    return false;
                }
            }
            if (pattern.length != path.length) {
                return false;
            }
            params.putAll(found);
            return true;
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- the wrappers the app's services read ----

    /** MicroDTO: code 200 is success. */
    public static JsonObject micro(Object data) {
        JsonObject o = error(200, "success");
        o.addProperty("success", true);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** MicroDTO (and the like) carrying a failure code and message. */
    public static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", false);
        return o;
    }

    /** RespDTO: resp_code 0 is success. */
    public static JsonObject resp(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("resp_code", 0);
        o.addProperty("resp_msg", "success");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** NTTDTO: code 0 and success true. */
    public static JsonObject ntt(Object data) {
        JsonObject o = micro(data);
        o.addProperty("code", 0);
        return o;
    }

    // ---- the store ----

    /** Adds the tables of a JSON file on the class path (next to this class) to the store. */
    public void seed(String resource) {
        InputStream in = Backend.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("seed file not on the class path: " + resource);
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            table(table.getKey()).addAll(table.getValue().getAsJsonArray());
        }
    }

    /** The rows of a table (created empty when first named); lock on it while changing it. */
    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    /** The first row of the table whose field has the value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        JsonArray rows = table(table);
        synchronized (rows) {
            for (JsonElement row : rows) {
                JsonElement v = row.getAsJsonObject().get(field);
                if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                    return row.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Adds a row, giving it a new "id" when it has none; returns it. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(nextId()));
        }
        JsonArray rows = table(table);
        synchronized (rows) {
            rows.add(row);
        }
        return row;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Uploaded files by their stored path ("dir/name"). */
    public Map<String, byte[]> files() {
        return files;
    }

    /** Signs the user in: returns a new access token that {@link #user} maps back to the row. */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** The user whose token the request carries, or null. */
    public JsonObject user(Req req) {
        String token = token(req);
        return token == null ? null : tokens.get(token);
    }

    /** The token the request carries ("Authorization: Bearer ..."), or null. */
    static String token(Req req) {
        String auth = req.header("Authorization");
        return auth == null ? null : auth.replaceFirst("^Bearer ", "");
    }

    // ---- requests and replies ----

    /** A raw reply: status, content type and body. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request: path parameters, query, headers and body (JSON, form or multipart). */
    public static final class Req {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        private byte[] body;
        private List<Part> parts;

        Req(HttpExchange ex) {
            this.ex = ex;
            parseForm(ex.getRequestURI().getRawQuery(), query);
        }

        public String path(String name) {
            return params.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public byte[] body() throws IOException {
            if (body == null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ex.getRequestBody().transferTo(out);
                body = out.toByteArray();
            }
            return body;
        }

        public String text() throws IOException {
            return new String(body(), StandardCharsets.UTF_8);
        }

        /** The body as JSON (an object or an array). */
        public JsonElement json() throws IOException {
            return JsonParser.parseString(text());
        }

        /** The fields of a form-urlencoded body. */
        public Map<String, String> form() throws IOException {
            Map<String, String> form = new HashMap<>();
            parseForm(text(), form);
            return form;
        }

        /** The parts of a multipart body, in order. */
        public List<Part> parts() throws IOException {
            if (parts == null) {
                parts = Part.parse(header("Content-Type"), body());
            }
            return parts;
        }

        /** The multipart field of that name, or null. */
        public String field(String name) throws IOException {
            for (Part part : parts()) {
                if (part.name.equals(name)) {
                    return part.text();
                }
            }
            return null;
        }

        /** The first file (a part with a file name) of a multipart body, or null. */
        public Part file() throws IOException {
            for (Part part : parts()) {
                if (part.filename != null) {
                    return part;
                }
            }
            return null;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static List<Part> parse(String contentType, byte[] body) {
            List<Part> parts = new ArrayList<>();
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) {
                return parts;
            }
            byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = attribute(headers, "name");
                if (name != null) {
                    parts.add(new Part(name, attribute(headers, "filename"), data));
                }
                start = next;
            }
            return parts;
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = headers.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
