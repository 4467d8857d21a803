// Stand-in for the app's backend, whose real server can't be had here. A small in-memory HTTP server (JDK HttpServer
// + Gson) that answers every call the app makes under /api/, seeded from seed.json. Tests start it in-process on a
// free loopback port (start(0)); main() starts it for a manual run. This file holds the server plumbing (routing,
// JSON, dates, multipart, placeholder images) and the public API; Api.java holds the calls, Catalog.java the seed.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Marks a 204 reply with no body. */
    static final Object NO_CONTENT = new Object();
    static final long DAY = 24L * 60 * 60 * 1000;

    private final HttpServer server;
    private final ExecutorService pool;
    private final String base;
    private final Api api;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        api = new Api(new Catalog(loadSeed()), base);
        api.routes(this);
        route("GET", "img/{path*}", true, r -> image(r.p("path")));
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---------------------------------------------------------------- public API (start command and tests)

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendStub start(int port) {
        // The JDK server drops a connection idle for 30 s, while OkHttp keeps one for 5 minutes and the app's
        // interceptor turns the failed reuse into a 422 without retrying: keep idle connections longer than OkHttp.
        if (System.getProperty("sun.net.httpserver.idleInterval") == null) System.setProperty("sun.net.httpserver.idleInterval", "600");
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL the app's Retrofit client uses, e.g. {@code http://127.0.0.1:8080/api/}. */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last 6-character code made by POST v2/passwordRecovery for this e-mail, or null. */
    public String recoveryCodeFor(String email) {
        synchronized (api) {
            return api.recoveryCodes.get(Api.key(email));
        }
    }

    /** Version code served as {@code minimumVersion} by the app-version config (72 by default). */
    public void setMinimumVersion(int versionCode) {
        synchronized (api) {
            api.minimumVersion = versionCode;
        }
    }

    public void setForceUpdateApp(boolean force) {
        synchronized (api) {
            api.forceUpdateApp = force;
        }
    }

    /** Moves the stand-in's clock forward (deadlines, token expiry, seasons), e.g. to let a goal fail. */
    public void advanceTime(Duration duration) {
        synchronized (api) {
            api.clockOffset += duration.toMillis();
        }
    }

    /** Creates an e-mail account as POST cabeceiraUser does and returns its JWT, for tests that start logged in. */
    public String signUp(String email, String password) {
        synchronized (api) {
            return api.createEmailAccount(email, password);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Backend stand-in listening at " + stub.url());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {
    }

    /** Registers a call; {@code {name}} matches one path segment, {@code {name*}} the rest of the path. */
    void route(String method, String path, boolean open, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, open, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            int status = 200;
            Object out;
            try {
                String path = ex.getRequestURI().getRawPath();
                if (!path.startsWith("/api/")) throw err(404, "not found");
                String rel = path.substring(5);
                Route route = null;
                Matcher match = null;
                boolean pathKnown = false;
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(rel);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (r.method.equals(ex.getRequestMethod())) {
                        route = r;
                        match = m;
                        break;
                    }
                }
                if (route == null) throw err(pathKnown ? 405 : 404, "no route for " + ex.getRequestMethod() + " " + rel);
                Req req = new Req(ex, route, match);
                synchronized (api) {
                    if (!route.open) api.authenticate(req, false);
                    out = route.handler.handle(req);
                }
            } catch (HttpError e) {
                status = e.status;
                out = Map.of("message", e.getMessage());
            } catch (JsonParseException | IllegalStateException | IllegalArgumentException | ClassCastException
                     | UnsupportedOperationException | NullPointerException e) {
                status = 400;
                out = Map.of("message", "bad request: " + e);
            } catch (Exception e) {
                status = 500;
                out = Map.of("message", String.valueOf(e));
            }
            write(ex, status, out);
        }
    }

    private void write(HttpExchange ex, int status, Object out) throws IOException {
        if (out == NO_CONTENT) {
            ex.sendResponseHeaders(204, -1);
            return;
        }
        byte[] bytes;
        String type;
        if (out instanceof Binary b) {
            bytes = b.bytes();
            type = b.type();
        } else {
            bytes = GSON.toJson(absolute(GSON.toJsonTree(out))).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** Seed URLs are written as "{base}img/..."; they leave as absolute URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(absolute(entry.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("{base}")) {
            return new JsonPrimitive(base + e.getAsString().substring(6));
        }
        return e;
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream("seed.json"); // i.e. /stubs/backend/seed.json on the classpath
        if (in == null) in = Files.newInputStream(Path.of("stubs/backend/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A plain one-colour PNG for any cover, picture or icon URL of the seed (covers 2:3, the rest square). */
    private Binary image(String name) {
        byte[] png = images.computeIfAbsent(name, n -> {
            boolean cover = n.startsWith("covers/");
            int w = cover ? 120 : 96, h = cover ? 180 : 96;
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.45f, n.contains("locked") ? 0.45f : 0.8f);
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[w * h];
            Arrays.fill(pixels, rgb);
            img.setRGB(0, 0, w, h, pixels, 0, w);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new Binary("image/png", png);
    }

    // ---------------------------------------------------------------- request, errors, helpers

    record Binary(String type, byte[] bytes) {
    }

    record Part(String name, String filename, String type, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static HttpError err(int status, String message) {
        return new HttpError(status, message);
    }

    static final class Req {
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final String contentType;
        final String authorization;
        Api.User user;
        String tokenId;

        Req(HttpExchange ex, Route route, Matcher m) throws IOException {
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), decode(m.group(i + 1)));
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            body = ex.getRequestBody().readAllBytes();
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        /** Decodes a path segment, where '+' is a plain character. */
        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        String p(String name) {
            return params.get(name);
        }

        /** A query value, null when absent or blank. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        int qi(String name, int def) {
            String v = q(name);
            if (v == null) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw err(400, name + " must be a number");
            }
        }

        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw err(400, "a JSON object is expected");
            return e.getAsJsonObject();
        }

        /** The parts of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
            if (!b.find()) throw err(400, "multipart/form-data is expected");
            byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int next = indexOf(body, delimiter, start);
                int headersAt = indexOf(body, headerEnd, start);
                if (next < 0 || headersAt < 0 || headersAt > next) break;
                String headers = new String(body, start, headersAt - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headersAt + 4, Math.max(headersAt + 4, next - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                if (name.find()) {
                    parts.put(name.group(1), new Part(name.group(1), file.find() ? file.group(1) : null,
                            type.find() ? type.group(1).trim() : "text/plain", data));
                }
                pos = next;
            }
            return parts;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // JSON body readers: absent or null keys give the default.
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : (int) Math.round(e.getAsDouble());
    }

    static long lng(JsonObject o, String key, long def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : Math.round(e.getAsDouble());
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    // Dates: every Date the app reads is sent as ISO-8601 UTC with milliseconds.
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String[] DATE_FORMATS = {ISO, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm'Z'", "dd/MM/yyyy", "yyyy-MM-dd"};

    static String iso(long millis) {
        return format(ISO, millis);
    }

    static String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Parses the date formats the app sends (all read as UTC); null when blank or not a date. */
    static Long parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        for (String pattern : DATE_FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(s.trim(), pos);
            if (d != null && pos.getIndex() == s.trim().length()) return d.getTime();
        }
        return null;
    }
}
