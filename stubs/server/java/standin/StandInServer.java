/*
 * Stand-in server for the outside servers the app calls: the travel API (CID token exchange,
 * refresh and revoke, customer profile, loyalty dashboard, reservations, flight status, flight
 * media delivery credits/ack/ticket), the press service (JSON-RPC catalogue, categories, tickets,
 * covers, issue-package download, counting hits), the podcast catalogue, the campaigns service,
 * remote-config values and a plain sign-in page. It listens on loopback only and answers every
 * request from the files of a data folder, which it also writes its state to (see README.md).
 *
 * Run: java -cp <classes> standin.StandInServer [port] [dataDir]
 * In-process: StandInServer s = StandInServer.start(0, dir); ... s.baseUrl() ... s.stop();
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Json.list;
import static standin.Json.obj;
import static standin.Json.of;
import static standin.Json.str;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8765;

    final File dataDir;
    private final HttpServer http;
    private final ExecutorService pool;
    final Travel travel = new Travel(this);
    final Press press = new Press(this);
    private final SecureRandom random = new SecureRandom();
    volatile boolean verbose = Boolean.getBoolean("standin.verbose");

    private StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.getAbsoluteFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Starts the server on loopback; port 0 picks a free port (see {@link #port()}). */
    public static StandInServer start(int port, File dataDir) throws IOException {
        if (!new File(dataDir, "config.json").isFile()) {
            throw new IOException("not a stand-in data folder (no config.json): " + dataDir);
        }
        StandInServer server = new StandInServer(port, dataDir);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's base URL, ending without a slash, e.g. http://localhost:8765 */
    public String baseUrl() {
        return "http://localhost:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Copies a data folder (e.g. the seed in stubs/server/data) so that a run doesn't change it. */
    public static File copyData(File from, File to) throws IOException {
        Path src = from.toPath();
        try (var walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                Path target = to.toPath().resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    public static void main(String[] args) throws IOException {
        String portSetting = args.length > 0 ? args[0] : setting("standin.port", "STANDIN_PORT");
        String dataSetting = args.length > 1 ? args[1] : setting("standin.data", "STANDIN_DATA");
        int port = portSetting != null ? Integer.parseInt(portSetting) : DEFAULT_PORT;
        // Without a data folder, a fresh copy of the seed is used so that the seed stays as it is.
        File data = dataSetting != null ? new File(dataSetting)
                : copyData(new File("stubs/server/data"), Files.createTempDirectory("standin-data").toFile());
        StandInServer server = start(port, data);
        server.verbose = true;
        System.out.println("stand-in server on " + server.baseUrl() + " with data " + server.dataDir);
    }

    private static String setting(String property, String env) {
        String v = System.getProperty(property);
        return v != null ? v : System.getenv(env);
    }

    // ---------------------------------------------------------------- requests and responses

    /** One request: method, decoded path segments, query, headers and body. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query;
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            for (String seg : ex.getRequestURI().getRawPath().split("/")) {
                // Percent-decoding only: a "+" in a path segment stays a "+" (flight status ids).
                if (!seg.isEmpty()) path.add(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            query = form(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String seg(int i) {
            return i < path.size() ? path.get(i) : null;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object, or as form fields when it is form-encoded. */
        Map<String, Object> bodyObject() {
            String t = text().trim();
            if (t.isEmpty()) return new LinkedHashMap<>();
            if (t.startsWith("{")) return obj(Json.parse(t));
            return new LinkedHashMap<>(form(t));
        }

        /** The client's view of this server, from the Host header, for absolute URLs in answers. */
        String origin() {
            String host = header("Host");
            return "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort());
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, Object value) {
            return new Res(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Res text(int status, String type, String text) {
            return new Res(status, type, text.getBytes(StandardCharsets.UTF_8));
        }

        Res with(String header, String value) {
            headers.put(header, value);
            return this;
        }
    }

    /** Thrown by handlers to answer at once with an error response. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final transient Res res;

        Fail(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    /**
     * The error body of the travel API ({@code ErrorsResponse} / flight media delivery's
     * {@code ErrorListResponse}): {"requestId", "errors": [{code, name, description, severity}]}.
     */
    static Fail apiError(int status, String code, String name, String description) {
        return new Fail(Res.json(status, of("requestId", java.util.UUID.randomUUID().toString(),
                "errors", List.of(of("code", code, "name", name, "technicalSupplement", null,
                        "description", description, "severity", "ERROR")))));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        Req req = null;
        try {
            req = new Req(ex);
            synchronized (this) { // one request at a time: the store is a set of plain files
                res = route(req);
            }
        } catch (Fail f) {
            res = f.res;
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, of("error", "server_error", "error_description", String.valueOf(e)));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        boolean noBody = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    private Res route(Req r) throws IOException {
        String first = r.seg(0) == null ? "" : r.seg(0);
        switch (first) {
            case "mobile":
                return travel.handle(r);
            case "press":
                return press.handle(r);
            case "acpm":
                return press.hit(r);
            case "podcast":
                return press.podcasts(r);
            case "media":
                return press.media(r);
            case "campaigns":
                return campaigns(r);
            case "remote-config":
                return remoteConfig(r);
            case "login":
                return login(r);
            case "pages":
                return page(r);
            default:
                if (!r.path.isEmpty() && r.path.get(r.path.size() - 1).endsWith(".json")) {
                    return database(r);
                }
                throw new Fail(Res.json(404, of("error", "not_found", "path", r.ex.getRequestURI().getPath())));
        }
    }

    // ---------------------------------------------------------------- store

    /** Reads a JSON file of the data folder; null when it doesn't exist. */
    Object read(String name) {
        File f = new File(dataDir, name);
        if (!f.isFile()) return null;
        try {
            return Json.parse(Files.readString(f.toPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Map<String, Object> readObject(String name) {
        return obj(read(name));
    }

    List<Object> readList(String name) {
        return list(read(name));
    }

    void write(String name, Object value) {
        File f = new File(dataDir, name);
        f.getParentFile().mkdirs();
        try {
            Files.writeString(f.toPath(), Json.pretty(value));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Map<String, Object> config() {
        return readObject("config.json");
    }

    long now() {
        return System.currentTimeMillis();
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern RELATIVE = Pattern.compile("D([+-]?\\d+)?(?:T(\\d{1,2}):(\\d{2}))?");
    private static final Pattern NOW = Pattern.compile("NOW(?:([+-]\\d+)([mhd]))?");

    /**
     * A point in time of the data folder, in epoch milliseconds. Besides ISO forms
     * ("2025-05-01T10:30Z", "2025-05-01T10:30" read as UTC) it takes times relative to the moment
     * of the request, so that the seed stays current: "D+1T10:30" is tomorrow (UTC) at 10:30 UTC,
     * "D-2" two days ago at 00:00 UTC, "NOW-3h" three hours ago (m, h or d).
     */
    long time(String spec) {
        if (spec == null) return now();
        Matcher m = RELATIVE.matcher(spec);
        if (m.matches()) {
            LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
            int h = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            int min = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
            return day.atTime(h, min).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
        m = NOW.matcher(spec);
        if (m.matches()) {
            long n = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            long unit = m.group(2) == null ? 0 : switch (m.group(2)) {
                case "m" -> 60_000L;
                case "h" -> 3_600_000L;
                default -> 86_400_000L;
            };
            return now() + n * unit;
        }
        try {
            return OffsetDateTime.parse(spec).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            if (spec.length() == 10) return LocalDate.parse(spec).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            return LocalDateTime.parse(spec).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }

    static String utcDate(long millis) {
        return Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }

    static String urlEncode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- plain pages

    /** GET /pages/{name}: pages/{name}.html of the data folder (terms, account locked...); 404. */
    private Res page(Req r) throws IOException {
        String name = r.path.size() == 2 ? r.seg(1) : "";
        File f = new File(dataDir, "pages/" + name + ".html");
        if (name.isEmpty() || name.contains("..") || !f.isFile()) throw new Fail(Res.json(404, of("error", "not_found")));
        return new Res(200, "text/html; charset=utf-8", Files.readAllBytes(f.toPath()));
    }

    // ---------------------------------------------------------------- sign-in page

    /**
     * GET /login?client_id=&redirect_uri=&state= shows a form; POST /login checks the account of
     * users.json and redirects (302) to redirect_uri?code=...&state=..., a one-time code that the
     * token endpoint exchanges (authorization_code grant). A wrong account answers 401 with the
     * form again.
     */
    private Res login(Req r) {
        Map<String, String> f = new LinkedHashMap<>(r.query);
        if ("POST".equals(r.method)) r.bodyObject().forEach((k, v) -> f.put(k, String.valueOf(v)));
        Map<String, Object> cfg = config();
        String apiKey = str(obj(cfg.get("travelApi")), "apiKey", "");
        String clientId = f.getOrDefault("client_id", "");
        if (!apiKey.isEmpty() && !clientId.isEmpty() && !clientId.equals(apiKey)) {
            return Res.text(400, "text/html; charset=utf-8", page("Unknown application.", f));
        }
        String redirect = f.getOrDefault("redirect_uri", "");
        if (redirect.isEmpty()) redirect = str(obj(cfg.get("login")), "redirectUri", "afpress://login");
        f.put("redirect_uri", redirect);
        if (!"POST".equals(r.method)) return Res.text(200, "text/html; charset=utf-8", page(null, f));

        Map<String, Object> user = travel.findUser(f.getOrDefault("username", ""));
        if (user == null || !str(user, "password", "").equals(f.getOrDefault("password", ""))) {
            return Res.text(401, "text/html; charset=utf-8", page("Wrong identifier or password.", f));
        }
        String code = randomToken(18);
        Map<String, Object> codes = readObject("state/codes.json");
        codes.put(code, of("customerId", str(user, "customerId", null), "redirectUri", redirect,
                "expiresAt", now() + 1000 * Json.num(cfg, "codeLifetimeSeconds", 300), "used", false));
        write("state/codes.json", codes);
        String state = f.get("state");
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + urlEncode(code)
                + (state == null || state.isEmpty() ? "" : "&state=" + urlEncode(state));
        return new Res(302, null, new byte[0]).with("Location", location);
    }

    private static String page(String error, Map<String, String> f) {
        StringBuilder hidden = new StringBuilder();
        for (String k : List.of("client_id", "redirect_uri", "state")) {
            String v = f.get(k);
            if (v != null) hidden.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(html(v)).append("\">");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><h1>Sign in</h1>"
                + (error == null ? "" : "<p id=\"error\">" + html(error) + "</p>")
                + "<form method=\"post\" action=\"/login\">" + hidden
                + "<p><label>Identifier <input name=\"username\" id=\"username\" value=\"" + html(f.getOrDefault("username", "")) + "\"></label></p>"
                + "<p><label>Password <input type=\"password\" name=\"password\" id=\"password\"></label></p>"
                + "<p><button type=\"submit\" id=\"submit\">Sign in</button></p></form></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- campaigns

    /**
     * GET /campaigns?app_id=ID: the campaigns of that app from campaigns.json, each with its
     * status computed from its window (past "endsAt" or before "startsAt": INVALID), and the
     * targeting options they refer to. Unknown app: 404.
     */
    private Res campaigns(Req r) {
        String appId = r.q("app_id");
        if (appId == null || appId.isEmpty()) throw new Fail(Res.json(400, of("error", "missing app_id")));
        Object app = obj(readObject("campaigns.json").get("apps")).get(appId);
        if (app == null) throw new Fail(Res.json(404, of("error", "unknown app_id", "app_id", appId)));
        List<Object> campaigns = new ArrayList<>();
        List<String> used = new ArrayList<>();
        for (Object o : list(obj(app).get("campaigns"))) {
            Map<String, Object> c = obj(o);
            String status = str(c, "campaignStatus", "ACTIVE");
            if ((c.get("endsAt") != null && time(str(c, "endsAt", null)) < now())
                    || (c.get("startsAt") != null && time(str(c, "startsAt", null)) > now())) {
                status = "INVALID";
            }
            campaigns.add(of("campaignId", c.get("campaignId"), "campaignStatus", status, "formId", c.get("formId"),
                    "targetingOptionsId", c.get("targetingOptionsId"), "createdAt", c.get("createdAt")));
            used.add(str(c, "targetingOptionsId", ""));
        }
        List<Object> options = new ArrayList<>();
        for (Object o : list(obj(app).get("targetingOptions"))) {
            if (used.contains(str(obj(o), "targetingOptionsId", ""))) options.add(o);
        }
        return Res.json(200, of("appId", appId, "campaigns", campaigns, "targetingOptions", options));
    }

    // ---------------------------------------------------------------- realtime database

    /**
     * GET /{path}.json[?orderBy="$key"&equalTo="K"]: the node at path in database.json, as the
     * Realtime Database's REST API gives it (null when missing); with equalTo, an object holding
     * only the child whose key is K ({} when there is none).
     */
    private Res database(Req r) {
        Object node = read("database.json");
        for (int i = 0; i < r.path.size(); i++) {
            String seg = r.path.get(i);
            if (i == r.path.size() - 1) seg = seg.substring(0, seg.length() - ".json".length());
            if (seg.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(seg) : null;
        }
        String equalTo = r.q("equalTo");
        if (equalTo == null) return Res.json(200, node);
        Object key = Json.parse(equalTo);
        Map<String, Object> match = new LinkedHashMap<>();
        if (node instanceof Map && ((Map<?, ?>) node).containsKey(String.valueOf(key))) {
            match.put(String.valueOf(key), ((Map<?, ?>) node).get(String.valueOf(key)));
        }
        return Res.json(200, match);
    }

    // ---------------------------------------------------------------- remote config

    /**
     * GET or POST /remote-config[/anything]: the values of remote-config.json, "defaults"
     * overlaid by "languages".{lang} where lang comes from ?lang=, the body's "languageCode" or
     * Accept-Language. Every value is sent as a string (lists and objects as JSON text), in the
     * shape of a remote-config fetch: {"entries": {...}, "state": "UPDATE", "templateVersion"}.
     */
    private Res remoteConfig(Req r) {
        Map<String, Object> rc = readObject("remote-config.json");
        String lang = r.q("lang");
        if (lang == null && "POST".equals(r.method)) lang = str(r.bodyObject(), "languageCode", null);
        if (lang == null) lang = r.header("Accept-Language");
        lang = lang == null ? "" : lang.split("[-_,;]")[0].toLowerCase(Locale.ROOT);
        Map<String, Object> entries = new LinkedHashMap<>();
        obj(rc.get("defaults")).forEach((k, v) -> entries.put(k, v instanceof String ? v : Json.write(v)));
        obj(obj(rc.get("languages")).get(lang)).forEach((k, v) -> entries.put(k, v instanceof String ? v : Json.write(v)));
        long version = new File(dataDir, "remote-config.json").lastModified() / 1000;
        return Res.json(200, of("entries", entries, "state", entries.isEmpty() ? "NO_TEMPLATE" : "UPDATE",
                "templateVersion", String.valueOf(version)));
    }
}
