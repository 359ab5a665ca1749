/*
 * Runs an in-memory JSON backend on the JDK HttpServer, using four worker threads and a mutable
 * JsonObject tree deep-copied from the seed file. serve turns each exchange into a Call: the path
 * is cut from its first "/api/" segment, and the body is read as JSON, form or multipart fields.
 * The call is appended to the "requests" log; then a GET for a stored file gets the bytes,
 * otherwise an exact-path route runs. A route that is not open needs a token present in the
 * sessions map. The lookup, token check and handler all run while holding the lock on state, so
 * handlers share the tree one call at a time. A handler's result, or a thrown Refusal, is wrapped
 * in the route's envelope kind. registerRoutes fills the route table before the server starts, and
 * only then are the config's publicPaths reopened as routes needing no token.
 */
package com.brimevan.zd.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the charging-pile cloud backend that the app's "old route" talks to
 * (src/main/java/com/brimevan/zd/net/HttpService.kt). The real server commands charging piles and
 * cannot be had here, so this plain JDK HTTP server (com.sun.net.httpserver, Gson for JSON) answers
 * each HttpService path the app's jobs call, from state held in memory and seeded at start from
 * stubs/server/seed.json (override with -Dbackend.seed=FILE).
 *
 * <ul>
 *   <li>Binds 127.0.0.1 only, on the port given ({@link #start(int)}, 0 = any free port; main:
 *       first argument or -Dbackend.port, default 8089).</li>
 *   <li>Every answer uses the app's Response envelope {@code {"status":200,"msg":"...","data":...}}
 *       (zd/model/Response.kt), except pageExposure/report (bare JSON, as declared) and the two
 *       scan_login paths (ResponseNew envelope {@code code/data/message/success}).</li>
 *   <li>Refusals the app relies on: unknown phone, wrong password, wrong or unrequested SMS code
 *       (HTTP 200, status 401 + msg, which the app toasts); a call without the token handed out at
 *       sign-in (header {@code token}) gets HTTP 403, on which the app goes back to sign-in.</li>
 *   <li>What a job writes, the next read returns (cars, pile name, switches, friends, messages read,
 *       points, ...). Every request is also kept, in order, in {@code state().get("requests")}.</li>
 *   <li>It makes no payment succeed (pay calls answer "unpaid": empty aliBody/appid) and checks no
 *       signature. It holds no logic of the app: the app computes what it shows from these answers.</li>
 *   <li>It starts and stops the firmware FTP stand-in ({@link FtpStub}: 127.0.0.1, port -Dftp.port,
 *       default 2121, 0 = any free port) that serves stubs/server/ftp; the firmware answer names it.</li>
 * </ul>
 */
public final class BackendStub {

    private static final String OK_MSG = "操作成功";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final FtpStub ftp;
    private int seq = 1000;

    // ------------------------------------------------------------------------------------------
    // Life cycle

    public static BackendStub start(int port) throws IOException {
        String seed = System.getProperty("backend.seed", "stubs/server/seed.json");
        return start(port, Paths.get(seed));
    }

    public static BackendStub start(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        return new BackendStub(port, seed, seedFile.toAbsolutePath().getParent().resolve("ftp"));
    }

    private BackendStub(int port, JsonObject seed, Path ftpRoot) throws IOException {
        this.state = seed.deepCopy();
        for (String k : new String[]{"sessions", "smsSent"}) {
            if (!state.has(k)) state.add(k, new JsonObject());
        }
        for (String k : new String[]{"requests", "events", "payments"}) {
            if (!state.has(k)) state.add(k, new JsonArray());
        }
        JsonObject upd = cfg().getAsJsonObject("appUpdate");
        files.put("download/" + s(upd, "fileName"), s(upd, "fileText").getBytes(StandardCharsets.UTF_8));
        JsonObject f = cfg().getAsJsonObject("ftp");
        ftp = new FtpStub(Integer.parseInt(System.getProperty("ftp.port", "2121")), ftpRoot, s(f, "user"), s(f, "password"));
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        ftp.stop();
    }

    /** The live state (seed plus everything written since). Synchronize on it when mutating. */
    public JsonObject state() {
        return state;
    }

    /** Bytes of a served or uploaded file, by path such as "upload/avatar_U10001_1001.png". */
    public byte[] file(String path) {
        synchronized (state) {
            return files.get(path.startsWith("/") ? path.substring(1) : path);
        }
    }

    /** Signs in a seeded user directly (for tests) and returns the token the app would send. */
    public String issueToken(String phone) {
        synchronized (state) {
            JsonObject u = userByPhone(phone);
            if (u == null) throw new IllegalArgumentException("unknown phone " + phone);
            return newSession(u);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.parseInt(System.getProperty("backend.port", "8089"));
        BackendStub stub = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + stub.port() + "/");
        System.out.println("Firmware FTP stand-in listening on ftp://" + stub.ftp.host() + ":" + stub.ftp.port() + "/");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------
    // HTTP plumbing

    private enum Kind { ENVELOPE, RAW, NEW }

    private interface Handler {
        JsonElement handle(Call c);
    }

    private static final class Route {
        final Handler handler;
        final boolean open;
        final Kind kind;

        Route(Handler handler, boolean open, Kind kind) {
            this.handler = handler;
            this.open = open;
            this.kind = kind;
        }
    }

    /** One incoming call: body as JSON (JSON, form or multipart fields), query, files, user. */
    private static final class Call {
        String method, path, tail, baseUrl, token;
        JsonElement raw = JsonNull.INSTANCE;
        JsonObject body = new JsonObject();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, byte[]> uploads = new LinkedHashMap<>();
        JsonObject user;
        Map<String, String> outHeaders = new LinkedHashMap<>();

        String str(String key) {
            return s(body, key);
        }
    }

    /** A refusal: HTTP status plus envelope status and msg. */
    private static final class Refusal extends RuntimeException {
        final int http, status;

        Refusal(int http, int status, String msg) {
            super(msg);
            this.http = http;
            this.status = status;
        }
    }

    private static Refusal no(String msg) {
        return new Refusal(200, 401, msg);
    }

    private static Refusal bad(String msg) {
        return new Refusal(200, 400, msg);
    }

    private void on(String path, Handler h) {
        routes.put(path, new Route(h, false, Kind.ENVELOPE));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            String rawPath = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            int api = rawPath.indexOf("/api/");
            c.path = api >= 0 ? rawPath.substring(api + 1) : rawPath.replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            c.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port());
            c.query = parseForm(ex.getRequestURI().getRawQuery());
            readBody(ex, c);
            c.token = tokenOf(ex.getRequestHeaders());

            synchronized (state) {
                JsonObject log = new JsonObject();
                log.addProperty("method", c.method);
                log.addProperty("path", c.path);
                if (!c.query.isEmpty()) log.add("query", GSON.toJsonTree(c.query));
                log.add("body", c.raw);
                if (!c.uploads.isEmpty()) log.add("files", GSON.toJsonTree(c.uploads.keySet()));
                log.addProperty("token", c.token);
                arr("requests").add(log);

                if ("GET".equals(c.method) && files.containsKey(c.path)) {
                    byte[] b = files.get(c.path);
                    String type = c.path.endsWith(".apk") ? "application/vnd.android.package-archive"
                            : c.path.endsWith(".png") ? "image/png" : "application/octet-stream";
                    send(ex, 200, type, b, c.outHeaders);
                    return;
                }
                Route r = routes.get(c.path);
                if (r == null && c.path.startsWith("api/d1/app/custVehicle/delete/")) {
                    r = routes.get("api/d1/app/custVehicle/delete/");
                    c.tail = c.path.substring("api/d1/app/custVehicle/delete/".length());
                }
                if (r == null) {
                    sendJson(ex, 404, envelope(404, "接口不存在: " + c.path, JsonNull.INSTANCE), c);
                    return;
                }
                c.user = sessionUser(c.token);
                if (!r.open && c.user == null) {
                    sendJson(ex, 403, envelope(403, "登录已过期，请重新登录！", JsonNull.INSTANCE), c);
                    return;
                }
                try {
                    JsonElement data = r.handler.handle(c);
                    if (r.kind == Kind.RAW) sendJson(ex, 200, data, c);
                    else if (r.kind == Kind.NEW) sendJson(ex, 200, envelopeNew("0000", "成功", data), c);
                    else sendJson(ex, 200, envelope(200, OK_MSG, data == null ? JsonNull.INSTANCE : data), c);
                } catch (Refusal f) {
                    JsonElement out = r.kind == Kind.NEW && f.http == 200
                            ? envelopeNew("0001", f.getMessage(), JsonNull.INSTANCE)
                            : envelope(f.status, f.getMessage(), JsonNull.INSTANCE);
                    sendJson(ex, f.http, out, c);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = GSON.toJson(envelope(500, "系统开小差了，请稍后重试", JsonNull.INSTANCE))
                    .getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "application/json; charset=utf-8", b, new HashMap<>());
        } finally {
            ex.close();
        }
    }

    private static String tokenOf(Headers h) {
        String t = h.getFirst("token");
        if (t == null || t.isEmpty()) {
            t = h.getFirst("Authorization");
            if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        }
        return t == null ? "" : t.trim();
    }

    private static JsonObject envelope(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject envelopeNew(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("message", message);
        o.addProperty("messageCode", code);
        o.addProperty("sign", "");
        o.addProperty("success", "0000".equals(code));
        return o;
    }

    private void sendJson(HttpExchange ex, int http, JsonElement body, Call c) throws IOException {
        send(ex, http, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8), c.outHeaders);
    }

    private static void send(HttpExchange ex, int http, String type, byte[] b, Map<String, String> headers)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        for (Map.Entry<String, String> e : headers.entrySet()) ex.getResponseHeaders().set(e.getKey(), e.getValue());
        ex.sendResponseHeaders(http, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
    }

    private static void readBody(HttpExchange ex, Call c) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (bytes.length == 0) return;
        if (type.startsWith("multipart/")) {
            String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            // take the boundary with its original case
            String orig = ex.getRequestHeaders().getFirst("Content-Type");
            int bi = orig.toLowerCase().indexOf("boundary=");
            if (bi >= 0) boundary = orig.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            parseMultipart(bytes, boundary, c);
            c.raw = c.body;
            return;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : parseForm(text).entrySet()) c.body.addProperty(e.getKey(), e.getValue());
            c.raw = c.body;
            return;
        }
        try {
            c.raw = JsonParser.parseString(text);
            if (c.raw.isJsonObject()) c.body = c.raw.getAsJsonObject();
        } catch (Exception notJson) {
            for (Map.Entry<String, String> e : parseForm(text).entrySet()) c.body.addProperty(e.getKey(), e.getValue());
            c.raw = c.body;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                m.put(k, v);
            } catch (Exception e) {
                m.put(pair, "");
            }
        }
        return m;
    }

    private static void parseMultipart(byte[] b, String boundary, Call c) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2;
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(b, dataStart, data, 0, data.length);
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fn = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                c.uploads.put(name + ":" + fn + ":" + c.uploads.size(), data);
            } else {
                c.body.addProperty(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------------------------------
    // State helpers

    private static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private JsonObject cfg() {
        return state.getAsJsonObject("config");
    }

    private JsonArray arr(String key) {
        if (!state.has(key)) state.add(key, new JsonArray());
        return state.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && value.equalsIgnoreCase(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean remove(JsonArray a, JsonObject o) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == o) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject flag(boolean flag, String remark) {
        return obj("flag", flag, "remark", remark);
    }

    private static int toInt(String v, int dflt) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    private static double toDouble(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private JsonObject userByPhone(String phone) {
        return find(arr("users"), "userPhone", phone == null ? "" : phone.trim());
    }

    private JsonObject sessionUser(String token) {
        if (token == null || token.isEmpty()) return null;
        String phone = s(state.getAsJsonObject("sessions"), token);
        return phone.isEmpty() ? null : userByPhone(phone);
    }

    private String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getAsJsonObject("sessions").addProperty(token, s(user, "userPhone"));
        return token;
    }

    private void event(Call c, String what) {
        JsonObject e = obj("event", what, "path", c.path, "time", now("yyyy-MM-dd HH:mm:ss"));
        e.add("body", c.raw);
        arr("events").add(e);
    }

    // ---- passwords: the app sends AES/CBC/PKCS5 hex under one of several fixed key pairs ----

    private static byte[] pad16(String s) {
        StringBuilder sb = new StringBuilder(s == null ? "" : s);
        while (sb.length() < 16) sb.append('0');
        sb.setLength(16);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String aes(int mode, String text, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(pad16(key), "AES"), new IvParameterSpec(pad16(iv)));
        if (mode == Cipher.ENCRYPT_MODE) {
            StringBuilder hex = new StringBuilder();
            for (byte x : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", x));
            return hex.toString();
        }
        byte[] in = new byte[text.length() / 2];
        for (int i = 0; i < in.length; i++) in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        String out = new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        for (char ch : out.toCharArray()) if (ch < 0x20 || ch == 0xFFFD) throw new IllegalArgumentException();
        return out;
    }

    /** The plain password behind what the app sent (tries each seeded key pair; else plain text). */
    private String plain(String sent) {
        if (sent.matches("(?i)[0-9a-f]+") && sent.length() % 32 == 0) {
            for (JsonElement k : cfg().getAsJsonArray("aesKeys")) {
                try {
                    return aes(Cipher.DECRYPT_MODE, sent, k.getAsJsonArray().get(0).getAsString(),
                            k.getAsJsonArray().get(1).getAsString());
                } catch (Exception ignored) {
                    // next key pair
                }
            }
        }
        return sent;
    }

    private String sealed(String password) {
        if (password.isEmpty()) return "";
        JsonArray k = cfg().getAsJsonArray("aesKeys").get(0).getAsJsonArray();
        try {
            return aes(Cipher.ENCRYPT_MODE, password, k.get(0).getAsString(), k.get(1).getAsString());
        } catch (Exception e) {
            return "";
        }
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty()) throw no("请输入验证码");
        if (cfg().has("requireCodeSent") && cfg().get("requireCodeSent").getAsBoolean()
                && !state.getAsJsonObject("smsSent").has(phone)) throw no("请先获取验证码");
        if (!code.equals(s(cfg(), "smsCode"))) throw no("验证码错误");
    }

    private JsonObject loginData(JsonObject u, boolean withToken, Call c) {
        JsonObject d = obj("userPhone", s(u, "userPhone"), "userId", s(u, "userId"), "userNo", s(u, "userNo"),
                "userPassword", sealed(s(u, "password")), "openId", s(u, "wechatOpenId"));
        if (withToken) {
            String token = newSession(u);
            d.addProperty("token", token);
            c.outHeaders.put("token", token);
        }
        return d;
    }

    /** The account a new phone gets at its first sign-in with an SMS code: no name, password or pile. */
    private JsonObject newUser(String phone) {
        String n = nextId("");
        JsonObject u = obj("userNo", "U" + n, "userId", n, "custNo", "C" + n, "custId", n, "userPhone", phone,
                "password", "", "custName", "", "sex", "", "birthday", "", "custAddr", "", "headImg", "",
                "wechatOpenId", "", "wechatStatus", "N");
        arr("users").add(u);
        return u;
    }

    private JsonObject personInfo(JsonObject u) {
        return obj("custName", s(u, "custName"), "userPhone", s(u, "userPhone"), "sex", s(u, "sex"),
                "birthday", s(u, "birthday"), "custAddr", s(u, "custAddr"), "headImg", s(u, "headImg"),
                "custNo", s(u, "custNo"), "custId", s(u, "custId"), "userNo", s(u, "userNo"),
                "wechatStatus", s(u, "wechatStatus"));
    }

    // ---- piles ----

    private boolean isOwner(JsonObject pile, JsonObject u) {
        return !s(pile, "ownerPhone").isEmpty() && s(pile, "ownerPhone").equals(s(u, "userPhone"));
    }

    private JsonObject friendship(JsonObject pile, JsonObject u) {
        for (JsonElement e : arr("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (s(f, "pileCode").equals(s(pile, "pileCode")) && s(f, "custPhone").equals(s(u, "userPhone"))) return f;
        }
        return null;
    }

    /** The pile named by the body's pileCode (or pileNo), or the user's default; user must own or share it. */
    private JsonObject pileFor(Call c, String permission) {
        String code = c.str("pileCode");
        if (code.isEmpty()) code = c.str("pileNo");
        JsonObject pile = code.isEmpty() ? defaultPile(c.user) : find(arr("piles"), "pileCode", code);
        if (pile == null) throw bad("未找到该充电桩");
        if (isOwner(pile, c.user)) return pile;
        JsonObject f = friendship(pile, c.user);
        if (f == null) throw bad("无权操作该充电桩");
        if (permission != null && !"Y".equals(s(f, permission))) throw bad("无此操作权限");
        return pile;
    }

    private JsonObject defaultPile(JsonObject u) {
        JsonObject first = null;
        for (JsonElement e : arr("piles")) {
            JsonObject p = e.getAsJsonObject();
            if (!isOwner(p, u)) continue;
            if (p.has("isDefault") && p.get("isDefault").getAsBoolean()) return p;
            if (first == null) first = p;
        }
        return first;
    }

    /** A pile as the app reads it (ChargeDetail / PrivatePileBean.ContentBean), seen by user u. */
    private JsonObject pileView(JsonObject pile, JsonObject u) {
        JsonObject v = pile.deepCopy();
        v.remove("firmware");
        v.remove("eleTimes");
        v.remove("equity");
        boolean owner = isOwner(pile, u);
        JsonObject f = owner ? null : friendship(pile, u);
        v.addProperty("custType", owner ? "01" : "02");
        v.addProperty("isSharePile", !owner);
        v.addProperty("isSelect", owner && pile.has("isDefault") && pile.get("isDefault").getAsBoolean() ? "Y" : "N");
        v.addProperty("userPhoneCount", countFriends(s(pile, "pileCode")));
        v.addProperty("warrantyStatus", inTerm(s(pile, "warrantyStartTime"), s(pile, "warrantyEndTime")));
        v.addProperty("networkStatus", inTerm(s(pile, "networkStartTime"), s(pile, "networkEndTime")));
        if (f != null) {
            for (String k : new String[]{"inductiveChargingPermissions", "startStopChargingPermissions",
                    "subscribeChargingPermissions"}) v.addProperty(k, s(f, k));
            v.addProperty("plugChargeChargingPermissions", "N");
            v.addProperty("otherPermissions", "N");
        }
        return v;
    }

    private int countFriends(String pileCode) {
        int n = 0;
        for (JsonElement e : arr("friends")) if (s(e.getAsJsonObject(), "pileCode").equals(pileCode)) n++;
        return n;
    }

    private void setStatus(JsonObject pile, String code, String name) {
        pile.addProperty("pileStatusDetailCode", code);
        pile.addProperty("pileStatusDetailName", name);
    }

    private static int cmpVersion(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? toInt(x[i], 0) : 0, q = i < y.length ? toInt(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- points ----

    private JsonObject points(JsonObject u) {
        JsonObject all = state.getAsJsonObject("points");
        String phone = s(u, "userPhone");
        if (!all.has(phone)) {
            all.add(phone, obj("total", 0, "continuousDays", 0, "lastSignIn", "", "processesDone", new ArrayList<>(),
                    "toClaim", new ArrayList<>(), "history", new ArrayList<>()));
        }
        return all.getAsJsonObject(phone);
    }

    private void addPoints(JsonObject pts, int n, String process, String name, String type) {
        pts.addProperty("total", pts.get("total").getAsInt() + ("02".equals(type) ? -n : n));
        pts.getAsJsonArray("history").add(obj("id", nextId("H"), "integralCount", n, "integralProcess", process,
                "integralProcessName", name, "sourceName", name, "integralType", type,
                "integralTime", now("yyyy-MM-dd HH:mm:ss"), "isReceived", "Y"));
    }

    private JsonObject firstIntegral(Call c) {
        String process = c.str("integralProcess");
        JsonObject pts = points(c.user);
        JsonArray done = pts.getAsJsonArray("processesDone");
        for (JsonElement e : done) if (e.getAsString().equals(process)) return obj("flag", false, "integralProcess", process);
        done.add(process);
        int n = state.getAsJsonObject("integralRewards").get("default").getAsInt();
        pts.getAsJsonArray("toClaim").add(obj("id", nextId("R"), "integralId", nextId("I"), "integralCount", n,
                "integralProcess", process, "integralProcessName", "任务奖励" + process, "sourceName", "任务奖励",
                "isReceived", "N", "integralType", "01", "expirationDate", "2099-12-31"));
        return obj("flag", true, "integralCount", n, "integralProcess", process, "integralProcessName", "任务奖励" + process,
                "userPhone", s(c.user, "userPhone"));
    }

    private static JsonObject page(List<JsonElement> all, int pageIndex, int size) {
        JsonArray content = new JsonArray();
        int from = Math.max(0, pageIndex) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) content.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        return obj("content", content, "totalElements", all.size(), "totalPages", pages, "number", pageIndex,
                "size", size, "numberOfElements", content.size(), "first", pageIndex == 0,
                "last", pageIndex >= pages - 1, "count", all.size(), "sort", null);
    }

    private JsonObject unpaid(Call c, String what) {
        JsonObject p = obj("what", what, "status", "UNPAID", "time", now("yyyy-MM-dd HH:mm:ss"), "orderNo", nextId("PAY"));
        p.add("body", c.raw);
        arr("payments").add(p);
        return obj("aliBody", "", "appid", "", "partnerid", "", "prepayid", "", "packageValue", "", "noncestr", "",
                "timestamp", "", "sign", "", "orderNo", s(p, "orderNo"), "payStatus", "UNPAID");
    }

    // ------------------------------------------------------------------------------------------
    // Routes (path relative to the base URL, exactly as in HttpService.kt)

    private void registerRoutes() {
        // ---- sign-in, account ----
        on("api/d1/app/cust/sendCode", c -> {
            String phone = c.str("userPhone");
            if (phone.isEmpty()) phone = c.str("mobile");
            if (!phone.matches("1\\d{10}")) throw bad("请输入正确的手机号");
            JsonObject sent = state.getAsJsonObject("smsSent");
            sent.addProperty(phone, (sent.has(phone) ? sent.get(phone).getAsInt() : 0) + 1);
            return obj("flag", true, "validResult", true);
        });
        on("api/login", c -> {
            String type = c.str("loginType");
            String phone = c.str("userPhone");
            JsonObject u;
            switch (type) {
                case "SZAPP":
                    u = userByPhone(phone);
                    if (u == null) throw no("该手机号未注册");
                    if (s(u, "password").isEmpty() || !s(u, "password").equals(plain(c.str("userPassword"))))
                        throw no("账号或密码错误");
                    return loginData(u, true, c);
                case "SZAPPCODE":
                    checkCode(phone, c.str("validCode"));
                    u = userByPhone(phone);
                    if (u == null) u = newUser(phone);
                    return loginData(u, true, c);
                case "SZAPPALI":
                    u = userByPhone(s(cfg().getAsJsonObject("oneClickTokens"), c.str("aliAccessToken")));
                    if (u == null) throw no("一键登录失败，请使用验证码登录");
                    return loginData(u, true, c);
                case "SZAPPWECHAT":
                    if (!c.str("openId").isEmpty()) { // bindPhone: same path, body carries openId + phone + code
                        if (phone.isEmpty()) throw bad("请先输入手机号");
                        checkCode(phone, c.str("validCode"));
                        u = userByPhone(phone);
                        if (u == null) throw no("该手机号未注册");
                        String bound = s(u, "wechatOpenId");
                        if (!bound.isEmpty() && !bound.equals(c.str("openId"))) throw bad("该手机号已绑定其他微信");
                        JsonObject other = find(arr("users"), "wechatOpenId", c.str("openId"));
                        if (other != null && other != u) throw bad("该微信已绑定其他手机号");
                        u.addProperty("wechatOpenId", c.str("openId"));
                        u.addProperty("wechatStatus", "Y");
                        return loginData(u, true, c);
                    }
                    String code = c.str("openCode");
                    if (code.isEmpty()) throw no("微信授权失败");
                    String openId = s(cfg().getAsJsonObject("wechatCodes"), code);
                    if (openId.isEmpty()) openId = "oWX_" + code;
                    u = find(arr("users"), "wechatOpenId", openId);
                    if (u == null) return obj("userPhone", "", "userId", "", "userNo", "", "userPassword", "", "openId", openId);
                    return loginData(u, true, c);
                default:
                    throw bad("不支持的登录方式");
            }
        });
        Handler resetByCode = c -> {
            String phone = c.str("userPhone").isEmpty() ? c.str("phone") : c.str("userPhone");
            checkCode(phone, c.str("validCode"));
            JsonObject u = userByPhone(phone);
            if (u == null) throw no("该手机号未注册");
            String pwd = plain(c.str("newPassword").isEmpty() ? c.str("password") : c.str("newPassword"));
            if (pwd.isEmpty()) throw bad("请输入新密码");
            u.addProperty("password", pwd);
            return obj("flag", true);
        };
        on("api/d1/app/cust/resetpwd", resetByCode);
        on("api/d1/app/cust/modifypwd", c -> {
            if (!c.str("validCode").isEmpty()) return resetByCode.handle(c);
            if (c.user == null) throw new Refusal(403, 403, "登录已过期，请重新登录！");
            String old = s(c.user, "password");
            if (!old.isEmpty() && !old.equals(plain(c.str("oldPassword")))) throw no("原密码错误");
            String pwd = plain(c.str("newPassword"));
            if (pwd.isEmpty()) throw bad("请输入新密码");
            c.user.addProperty("password", pwd);
            return obj("flag", true);
        });
        on("api/d1/app/cust/initpwd", c -> {
            String pwd = plain(c.str("newPassword"));
            if (pwd.isEmpty()) throw bad("请输入新密码");
            c.user.addProperty("password", pwd);
            return obj("flag", true);
        });
        on("api/d1/app/cust/custInfo", c -> personInfo(c.user));
        on("api/d1/app/cust/editUserApp", c -> {
            for (String k : new String[]{"custName", "sex", "birthday", "custAddr"}) {
                if (c.body.has(k)) c.user.addProperty(k, c.str(k));
            }
            for (Map.Entry<String, byte[]> f : c.uploads.entrySet()) {
                String name = "upload/avatar_" + s(c.user, "userNo") + "_" + nextId("") + ".png";
                files.put(name, f.getValue());
                c.user.addProperty("headImg", name);
            }
            return personInfo(c.user);
        });
        on("api/d1/app/cust/delete", c -> {
            String phone = s(c.user, "userPhone");
            remove(arr("users"), c.user);
            JsonObject sessions = state.getAsJsonObject("sessions");
            for (String t : new ArrayList<>(sessions.keySet())) if (s(sessions, t).equals(phone)) sessions.remove(t);
            for (JsonElement e : arr("piles")) {
                JsonObject p = e.getAsJsonObject();
                if (s(p, "ownerPhone").equals(phone)) {
                    p.addProperty("ownerPhone", "");
                    p.addProperty("isDefault", false);
                }
            }
            return flag(true, "注销成功");
        });
        on("api/d1/app/personalInfo/collect", c -> {
            event(c, "collect");
            return null;
        });
        on("api/d1/app/appVersion", c -> {
            JsonObject up = cfg().getAsJsonObject("appUpdate");
            boolean newer = cmpVersion(s(up, "versionNo"), c.str("versionNo")) > 0;
            return obj("flag", newer, "versionNo", s(up, "versionNo"), "versionDesc", s(up, "versionDesc"),
                    "forcedUpdate", s(up, "forcedUpdate"), "versionUrl", c.baseUrl + "/download/" + s(up, "fileName"));
        });
        on("api/d1/app/advertisement/listSetting", c -> obj("adSettingMap", state.get("adSettingMap")));
        on("api/d1/app/config/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("configs")) {
                if (c.str("configType").isEmpty() || c.str("configType").equals(s(e.getAsJsonObject(), "configType"))) out.add(e);
            }
            return out;
        });
        on("api/d1/app/privacyPolicyUpdateNotify", c -> new JsonPrimitive(false));
        on("api/d1/app/firstPopup", c -> state.get("firstPopup"));
        on("api/d1/aliMiniPro/activity/jumpCount", c -> {
            event(c, "jumpCount");
            return null;
        });
        on("api/d1/aliMiniPro/open/pageViewCountNew", c -> {
            event(c, "pageViewCount");
            return null;
        });
        routes.put("api/d1/pageExposure/report", new Route(c -> {
            event(c, "pageExposure");
            return obj("status", 200, "msg", OK_MSG);
        }, true, Kind.RAW));
        on("api/d1/ai/ticket", c -> state.get("aiTicket"));
        on("api/d1/aiAssistant/checkOpen", c -> state.get("aiOpen"));

        // watch sign-in by QR: ResponseNew envelope
        routes.put("api/d1/user-service/login/scan_login/confirmScan", new Route(c -> {
            String id = c.raw.isJsonObject() ? s(c.raw.getAsJsonObject(), "data") : "";
            JsonObject reqs = cfg().getAsJsonObject("watchLoginRequests");
            if (!reqs.has(id)) throw bad("二维码已失效，请刷新后重试");
            reqs.addProperty(id, "scanned");
            return obj("loginStatus", "SCANNED", "loginStatusDesc", "已扫码，请确认登录");
        }, false, Kind.NEW));
        routes.put("api/d1/user-service/login/scan_login/confirmAuthorize", new Route(c -> {
            JsonObject d = c.raw.isJsonObject() && c.raw.getAsJsonObject().get("data") != null
                    && c.raw.getAsJsonObject().get("data").isJsonObject() ? c.raw.getAsJsonObject().getAsJsonObject("data") : new JsonObject();
            String id = s(d, "loginRequestId");
            JsonObject reqs = cfg().getAsJsonObject("watchLoginRequests");
            if (!reqs.has(id)) throw bad("二维码已失效，请刷新后重试");
            if (!s(d, "userToken").isEmpty() && !s(d, "userToken").equals(c.token)) throw bad("授权失败");
            boolean yes = "true".equalsIgnoreCase(s(d, "confirmAuthorize")) || "1".equals(s(d, "confirmAuthorize"));
            reqs.addProperty(id, yes ? "authorized" : "refused");
            return obj("loginStatus", yes ? "AUTHORIZED" : "REFUSED", "loginStatusDesc", yes ? "授权登录成功" : "已取消登录");
        }, false, Kind.NEW));

        // ---- piles ----
        on("api/d1/app/pile/function", c -> arr("functions"));
        on("api/d1/app/custpile/page", c -> {
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : arr("piles")) {
                JsonObject p = e.getAsJsonObject();
                if (isOwner(p, c.user) || friendship(p, c.user) != null) mine.add(pileView(p, c.user));
            }
            return page(mine, toInt(c.str("pageNum"), 0), Math.max(1, toInt(c.str("pageSize"), 100)));
        });
        on("api/d1/app/custpile/defaultPileInfo", c -> {
            JsonObject p = defaultPile(c.user);
            return p == null ? null : pileView(p, c.user);
        });
        on("api/d1/app/custpile/bindPileNew", c -> {
            String code = c.str("code").trim();
            if (code.isEmpty()) throw bad("请扫描正确的二维码！");
            JsonObject p = find(arr("piles"), "pileCode", code);
            if (p == null) p = find(arr("piles"), "imei", code);
            if (p == null) throw bad("未找到该充电桩，请检查二维码");
            if (isOwner(p, c.user)) throw bad("您已绑定该充电桩");
            if (!s(p, "ownerPhone").isEmpty()) throw bad("该充电桩已被其他用户绑定");
            boolean first = defaultPile(c.user) == null;
            p.addProperty("ownerPhone", s(c.user, "userPhone"));
            p.addProperty("custPhone", s(c.user, "userPhone"));
            p.addProperty("userPhone", s(c.user, "userPhone"));
            p.addProperty("isDefault", first);
            if (!c.str("pileName").isEmpty()) p.addProperty("pileName", c.str("pileName"));
            for (String k : new String[]{"connectWay", "connectWayName", "bindChannelName", "bindChannelStatus"}) {
                if (!c.str(k).isEmpty()) p.addProperty(k, c.str(k));
            }
            return obj("bluetoothPairFlag", s(p, "bluetoothPairFlag"), "materialNo", s(p, "materialNo"),
                    "productNo", s(p, "productNo"), "connectWayName", s(p, "connectWayName"), "pileName", s(p, "pileName"),
                    "connectWay", s(p, "connectWay"), "bluetoothCode", s(p, "bluetoothCode"), "pileMacId", s(p, "pileMacId"),
                    "pileCode", s(p, "pileCode"), "first", first ? "Y" : "N", "versionNo", s(p, "versionNo"),
                    "isActivityPile", p.has("isActivityPile") ? p.get("isActivityPile").getAsInt() : 0);
        });
        on("api/d1/app/custpile/unBindPile", c -> {
            JsonObject p = pileFor(c, null);
            if (isOwner(p, c.user)) {
                boolean wasDefault = p.has("isDefault") && p.get("isDefault").getAsBoolean();
                p.addProperty("ownerPhone", "");
                p.addProperty("isDefault", false);
                JsonArray fr = arr("friends");
                for (int i = fr.size() - 1; i >= 0; i--) {
                    if (s(fr.get(i).getAsJsonObject(), "pileCode").equals(s(p, "pileCode"))) fr.remove(i);
                }
                JsonObject next = defaultPile(c.user);
                if (wasDefault && next != null) next.addProperty("isDefault", true);
            } else {
                remove(arr("friends"), friendship(p, c.user));
            }
            return null;
        });
        on("api/d1/app/custpile/pileInfo", c -> pileView(pileFor(c, null), c.user));
        on("api/d1/app/custpile/editPileName", c -> {
            JsonObject p = pileFor(c, "otherPermissions");
            String name = c.str("pileName").trim();
            if (name.isEmpty()) throw bad("请输入内容");
            p.addProperty("pileName", name);
            return pileView(p, c.user);
        });
        on("api/d1/app/ota/chargeon", c -> {
            JsonObject p = pileFor(c, "startStopChargingPermissions");
            String st = s(p, "pileStatusDetailCode");
            if ("22".equals(st)) throw bad("桩已离线");
            if ("15".equals(st)) throw bad("桩故障中");
            if ("11".equals(st) || "19".equals(st)) throw bad("桩正在充电中");
            if ("14".equals(st) || "21".equals(st)) throw bad("枪未连接");
            setStatus(p, "11", "充电中");
            p.addProperty("pileStatusBeforeCharge", st);
            p.addProperty("orderNo", "OD" + now("yyyyMMddHHmmss") + nextId(""));
            p.addProperty("beginTime", now("yyyy-MM-dd HH:mm:ss"));
            p.addProperty("startWayName", "APP启动");
            JsonObject dto = p.getAsJsonObject("pileOrderAppDto");
            dto.addProperty("chargeHourMinute", "00:00");
            dto.addProperty("chargeVal", "0.00");
            dto.addProperty("currentU", s(p, "ratedVoltage"));
            dto.addProperty("currentI", s(p, "currentMode"));
            return flag(true, "启动充电成功");
        });
        on("api/d1/app/ota/chargeoff", c -> {
            JsonObject p = pileFor(c, "startStopChargingPermissions");
            String st = s(p, "pileStatusDetailCode");
            if (!"11".equals(st) && !"19".equals(st)) throw bad("桩未在充电");
            JsonObject dto = p.getAsJsonObject("pileOrderAppDto");
            double val = toDouble(s(dto, "chargeVal"));
            arr("chargeRecords").add(obj("orderNo", s(p, "orderNo"), "pileCode", s(p, "pileCode"),
                    "pileName", s(p, "pileName"), "userPhone", s(c.user, "userPhone"), "custPhone", s(c.user, "userPhone"),
                    "custName", s(c.user, "custName"), "custTypeName", "车主", "chargeMonth", now("yyyy-MM"), "beginTime", s(p, "beginTime"),
                    "endTime", now("yyyy-MM-dd HH:mm:ss"), "chargeHourMinute", s(dto, "chargeHourMinute"),
                    "chargeVal", val, "energyVal", 0, "isGreenEnergy", dto.has("isGreenEnergy") && dto.get("isGreenEnergy").getAsBoolean(),
                    "currentU", s(dto, "currentU"), "currentI", s(dto, "currentI"), "startWayName", s(p, "startWayName"),
                    "chargeOverReason", "用户停止", "chargeStepCode", "03", "chargeStepName", "充电完成", "status", "03",
                    "statusName", "已完成", "gunPort", "1", "pileTypeCode", s(p, "pileTypeCode"), "pileTypeName", s(p, "pileTypeName"),
                    "areaDataList", new ArrayList<>()));
            String before = s(p, "pileStatusBeforeCharge");
            setStatus(p, before.isEmpty() ? "16" : before, "枪已连接车");
            dto.addProperty("chargeHourMinute", "00:00");
            dto.addProperty("chargeVal", "0.00");
            dto.addProperty("currentU", "0");
            dto.addProperty("currentI", "0");
            JsonObject r = flag(true, "停止充电成功");
            r.addProperty("energyVal", 0);
            return r;
        });
        on("api/d1/app/pileorder/currentOrder", c -> {
            JsonObject p = pileFor(c, null);
            JsonObject dto = p.getAsJsonObject("pileOrderAppDto");
            return obj("pileStatus", s(p, "pileStatus"), "pileStatusName", s(p, "pileStatusName"),
                    "pileStatusDetailCode", s(p, "pileStatusDetailCode"), "pileStatusDetailName", s(p, "pileStatusDetailName"),
                    "chargeStepCode", "11".equals(s(p, "pileStatusDetailCode")) ? "02" : "03",
                    "chargeStepName", "11".equals(s(p, "pileStatusDetailCode")) ? "充电中" : "未充电",
                    "chargeHourMinute", s(dto, "chargeHourMinute"), "chargeVal", s(dto, "chargeVal"),
                    "currentU", s(dto, "currentU"), "currentI", s(dto, "currentI"), "custName", s(c.user, "custName"),
                    "startWayName", s(p, "startWayName"), "beginTime", s(p, "beginTime"), "endTime", null,
                    "plugAndPlay", s(p, "plugAndPlay"), "greenEnergyPer", s(p, "greenEnergyPer"),
                    "versionNo", toInt(s(p, "versionNo"), 3), "isGreenEnergy", p.has("isGreenEnergy") && p.get("isGreenEnergy").getAsBoolean(),
                    "orderNo", s(p, "orderNo"), "pileCode", s(p, "pileCode"));
        });
        on("api/d1/app/bookcharge/edit", c -> {
            JsonObject p = pileFor(c, "subscribeChargingPermissions");
            for (String k : new String[]{"startChargeTime", "endChargeTime", "chargeTypeCode", "repeatTypeCode", "onOff", "chargeNow"}) {
                if (c.body.has(k)) p.addProperty(k, c.str(k));
            }
            p.addProperty("bookChargeNo", s(p, "bookChargeNo").isEmpty() ? nextId("BK") : s(p, "bookChargeNo"));
            String st = s(p, "pileStatusDetailCode");
            if ("ON".equals(c.str("onOff")) && ("16".equals(st) || "14".equals(st))) {
                p.addProperty("pileStatusBeforePlan", st);
                setStatus(p, "12", "预约中");
            } else if ("OFF".equals(c.str("onOff")) && ("12".equals(st) || "13".equals(st))) {
                String before = s(p, "pileStatusBeforePlan");
                setStatus(p, before.isEmpty() ? "16" : before, "16".equals(before) || before.isEmpty() ? "枪已连接车" : "空闲");
            }
            return null;
        });
        on("api/d1/app/pile/plugAndPlay", c -> {
            JsonObject p = pileFor(c, "plugChargeChargingPermissions");
            p.addProperty("plugAndPlay", "Y".equals(c.str("plugAndPlay")) ? "Y" : "N");
            return flag(true, "设置成功");
        });
        on("api/d1/app/pile/nonCharging", c -> {
            JsonObject p = pileFor(c, "inductiveChargingPermissions");
            p.addProperty("nonCharging", "Y".equals(c.str("paramValue")) ? "Y" : "N");
            return flag(true, "设置成功");
        });
        on("api/d1/app/pile/setPower", c -> {
            JsonObject p = pileFor(c, "otherPermissions");
            int a = toInt(c.str("power"), 0);
            int max = toInt(s(p, "ratedCurrent"), 32);
            if (a < 6 || a > max) return flag(false, "电流设置失败：电流需在6-" + max + "A之间");
            p.addProperty("currentMode", String.valueOf(a));
            JsonObject r = flag(true, "电流设置成功");
            r.addProperty("paramValue", String.valueOf(a));
            return r;
        });
        on("api/d1/app/pile/volumeControl", c -> {
            JsonObject p = pileFor(c, null);
            if ("01".equals(c.str("paramType"))) {
                int v = toInt(c.str("paramValue"), -1);
                if (v < 0 || v > 5) throw bad("音量需在0-5之间");
                p.addProperty("volume", String.valueOf(v));
            }
            return obj("flag", true, "paramValue", s(p, "volume"));
        });
        on("api/d1/app/pile/themeControl", c -> {
            JsonObject p = pileFor(c, null);
            if ("01".equals(c.str("paramType"))) p.addProperty("uiMode", c.str("paramValue"));
            JsonObject r = flag(true, "设置成功");
            r.addProperty("paramValue", s(p, "uiMode"));
            return r;
        });
        Handler compat = c -> {
            JsonObject p = pileFor(c, null);
            return obj("pileCompatibilityStatus", s(p, "pileCompatibilityStatus"), "cpFault", s(p, "cpFault"),
                    "cpSettingShow", p.get("cpSettingShow").getAsInt() == 1, "diodeSettingShow", p.get("diodeSettingShow").getAsInt() == 1);
        };
        on("api/d1/app/pile/getPileCompatibility", compat);
        on("api/d1/app/pile/getPileCompatibilityNew", compat);
        on("api/d1/app/pile/setPileCompatibility", c -> statusSet(c, "pileCompatibilityStatus", "兼容模式设置成功"));
        on("api/d1/app/pile/setCp", c -> statusSet(c, "cpFault", "CP设置成功"));
        on("api/d1/app/pile/getPileScreenMode", c -> obj("screenSleepMode", s(pileFor(c, null), "screenSleepMode")));
        on("api/d1/app/pile/setPileScreenMode", c -> statusSet(c, "screenSleepMode", "模式设置成功"));
        on("api/d1/app/checkPileDiodeAlert", c -> new JsonPrimitive(false));
        on("api/d1/app/pileValleyTime/list", c -> pileFor(c, null).get("eleTimes"));
        on("api/d1/app/pileValleyTime/add", c -> {
            JsonObject p = pileFor(c, "otherPermissions");
            JsonElement list = c.body.has("pileValleyTimeEntityList") ? c.body.get("pileValleyTimeEntityList") : c.body.get("list");
            if (list != null && list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
            p.add("eleTimes", list != null && list.isJsonArray() ? list : new JsonArray());
            return p.get("eleTimes");
        });
        on("api/d1/aliMiniPro/announcement/list", c -> arr("announcements"));
        // green energy: the totals of one pile (pileCode) or of the user's own piles, in one entry
        // (zeros when there is nothing to count); by week of the year (isEveryWeek) one entry a week
        on("api/d1/aliMiniPro/greenenergy/stats", c -> {
            List<JsonObject> piles = new ArrayList<>();
            if (!c.str("pileCode").isEmpty()) piles.add(pileFor(c, null));
            else for (JsonElement e : arr("piles")) if (isOwner(e.getAsJsonObject(), c.user)) piles.add(e.getAsJsonObject());
            LinkedHashMap<String, JsonObject> rows = new LinkedHashMap<>();
            boolean weekly = "Y".equals(c.str("isEveryWeek"));
            if (!weekly) rows.put("", greenRow(c, piles));
            for (JsonElement e : arr("chargeRecords")) {
                JsonObject r = e.getAsJsonObject();
                String begin = s(r, "beginTime");
                if (piles.stream().noneMatch(p -> s(p, "pileCode").equals(s(r, "pileCode")))) continue;
                if (!c.str("getMonth").isEmpty() && !begin.startsWith(c.str("getMonth"))) continue;
                if (!c.str("getYear").isEmpty() && !begin.startsWith(c.str("getYear"))) continue;
                String week = "";
                if (weekly) {
                    try {
                        week = new SimpleDateFormat("yyyyww").format(new SimpleDateFormat("yyyy-MM-dd").parse(begin));
                    } catch (ParseException notADate) {
                        continue;
                    }
                }
                JsonObject row = rows.computeIfAbsent(week, k -> greenRow(c, new ArrayList<>()));
                row.addProperty("getWeek", week);
                row.addProperty("chargeMin", row.get("chargeMin").getAsInt() + toInt(s(r, "chargeMin"), 0));
                row.addProperty("totalChargeVal", round2(row.get("totalChargeVal").getAsDouble() + toDouble(s(r, "chargeVal"))));
                row.addProperty("totalEnergyVal", round2(row.get("totalEnergyVal").getAsDouble() + toDouble(s(r, "energyVal"))));
                row.addProperty("chargeVal", (int) Math.round(row.get("totalChargeVal").getAsDouble()));
                row.addProperty("energyVal", (int) Math.round(row.get("totalEnergyVal").getAsDouble()));
            }
            JsonArray out = new JsonArray();
            rows.values().forEach(out::add);
            return out;
        });
        on("api/d1/aliMiniPro/pileShare/stats", c -> {
            String phone = c.str("masterPhone").isEmpty() ? s(c.user, "userPhone") : c.str("masterPhone");
            JsonObject mine = find(arr("shareStats"), "custPhone", phone);
            JsonArray out = new JsonArray();
            out.add(mine != null ? mine : obj("custPhone", phone, "chargeVal", 0.0, "count", 0, "actPayFee", "0",
                    "noPayFee", 0.0, "chargelong", 0));
            return out;
        });
        on("api/d1/aliMiniPro/pileShare/uploadFile", c -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, byte[]> f : c.uploads.entrySet()) {
                String name = "upload/share_" + nextId("") + "_" + f.getKey().split(":")[1];
                files.put(name, f.getValue());
                out.add(c.baseUrl + "/" + name);
            }
            return out;
        });
        on("api/d1/app/chargerBindInfoShareAuth", c -> new JsonPrimitive(false));
        on("api/d1/app/chargerBindInfoSyncAli", c -> {
            event(c, "syncAli");
            return null;
        });
        // firmware: getCurrentVersion and getLatestVersionInfo share one path; the package
        // is fetched by FTP from versionDownloadPath/fileName on the FTP stand-in
        on("api/d1/custVersion/getCurrentVersion", c -> {
            JsonObject p = c.str("pileCode").isEmpty() ? find(arr("piles"), "materialNo", c.str("materialNo")) : pileFor(c, null);
            if (p == null) throw bad("未找到对应固件");
            JsonObject fw = p.getAsJsonObject("firmware");
            JsonObject f = cfg().getAsJsonObject("ftp");
            Path pkg = ftp.file(s(f, "firmwareDir") + "/" + s(fw, "fileName"));
            boolean need = !c.str("pileCode").isEmpty() && cmpVersion(s(fw, "versionNo"), s(fw, "softVersion")) > 0;
            return obj("isNeedUpdate", need, "versionNo", s(fw, "versionNo"), "softVersion", s(fw, "softVersion"),
                    "versionDesc", s(fw, "versionDesc"), "versionDownloadPath", s(f, "firmwareDir"), "fileName", s(fw, "fileName"),
                    "fileSize", String.valueOf(pkg == null ? 0 : pkg.toFile().length()), "pileTypeName", s(p, "pileTypeName"), "custNo", s(c.user, "custNo"),
                    "id", "FW" + s(p, "materialNo"), "flag", need, "remark", "", "isDel", "N", "checkedStatus", "",
                    "checkedStatusName", "", "checkedTime", "", "createdByName", "", "createdWhen", "",
                    "lastModifiedByName", "", "lastModifiedWhen", "", "manufactorId", "", "otaServerIpPort", "",
                    "ftpServerPath", ftp.host(), "ftpServerPort", String.valueOf(ftp.port()),
                    "ftpServerUser", s(f, "user"), "ftpServerPassword", s(f, "password"),
                    "pile", new ArrayList<>(), "pileNo", new ArrayList<>());
        });
        on("api/d1/custVersion/updateVersion4G", c -> {
            JsonObject p = pileFor(c, "otherPermissions");
            if ("22".equals(s(p, "pileStatusDetailCode"))) return flag(false, "桩已离线，无法升级");
            JsonObject fw = p.getAsJsonObject("firmware");
            fw.addProperty("softVersion", s(fw, "versionNo"));
            return flag(true, "升级指令已下发");
        });
        on("api/d1/custVersion/updateVersionBlueTooth", c -> {
            JsonObject p = pileFor(c, null);
            JsonObject fw = p.getAsJsonObject("firmware");
            fw.addProperty("softVersion", c.str("versionNo").isEmpty() ? s(fw, "versionNo") : c.str("versionNo"));
            return null;
        });
        // owner services / equity / billing: no payment ever succeeds
        on("api/d1/app/zeroPay/getActivityOrderPlatformWithHoldRecord", c -> {
            pileFor(c, null);
            return state.get("withHoldRecord");
        });
        on("api/d1/app/zeroPay/payForActivityOrderPlatformWithHold", c -> unpaid(c, "withHold"));
        on("api/d1/app/pay/servicePay", c -> {
            if (find(arr("equityPackages"), "packageId", c.str("packageId")) == null) throw bad("请先选择权益套餐");
            pileFor(c, null);
            return unpaid(c, "servicePay");
        });
        on("api/d1/app/pile/pileUseInfo", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("piles")) {
                JsonObject p = e.getAsJsonObject();
                if (!isOwner(p, c.user) || (!c.str("pileCode").isEmpty() && !c.str("pileCode").equals(s(p, "pileCode")))) continue;
                JsonObject q = p.getAsJsonObject("equity").deepCopy();
                for (String k : new String[]{"pileCode", "pileTypeCode", "pileTypeName", "productNo"}) q.addProperty(k, s(p, k));
                String network = inTerm(s(p, "networkStartTime"), s(p, "networkEndTime"));
                String warranty = inTerm(s(p, "warrantyStartTime"), s(p, "warrantyEndTime"));
                q.addProperty("networkStatus", network);
                q.addProperty("warrantyStatus", warranty);
                q.addProperty("userStatus", "Y".equals(network) || "Y".equals(warranty) ? "Y" : "N");
                out.add(q);
            }
            return out;
        });
        on("api/d1/app/pile/pileUsePackage", c -> arr("equityPackages"));
        on("api/d1/app/cust/pileUseWalletList", c -> arr("walletRecords"));

        // ---- records, messages ----
        on("api/d1/app/pileorder/monthRecord", c -> {
            List<JsonObject> rec = new ArrayList<>();
            for (JsonElement e : arr("chargeRecords")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject p = find(arr("piles"), "pileCode", s(r, "pileCode"));
                boolean mine = s(r, "userPhone").equals(s(c.user, "userPhone")) || (p != null && isOwner(p, c.user));
                if (!mine) continue;
                if (!c.str("pileCode").isEmpty() && !c.str("pileCode").equals(s(r, "pileCode"))) continue;
                if (!c.str("chargeMonth").isEmpty() && !c.str("chargeMonth").equals(s(r, "chargeMonth"))) continue;
                rec.add(r);
            }
            rec.sort((a, b) -> s(b, "beginTime").compareTo(s(a, "beginTime")));
            int size = Math.max(1, toInt(c.str("pageSize"), 10)), from = Math.max(0, toInt(c.str("pageNum"), 0)) * size;
            LinkedHashMap<String, JsonObject> months = new LinkedHashMap<>();
            Map<String, Double> minutes = new HashMap<>();
            for (int i = from; i < Math.min(rec.size(), from + size); i++) {
                JsonObject r = rec.get(i);
                JsonObject m = months.computeIfAbsent(s(r, "chargeMonth"), k -> obj("chargeMonth", k, "chargeLong", 0.0,
                        "chargeVal", 0.0, "totalEnergyVal", 0, "orders", new JsonArray(), "chargeRecord", new JsonArray()));
                m.getAsJsonArray("orders").add(r);
                double min = minutes.merge(s(r, "chargeMonth"), toDouble(s(r, "chargeMin")), Double::sum);
                m.addProperty("chargeLong", Math.round(min / 6) / 10.0); // hours, one decimal
                m.addProperty("chargeVal", m.get("chargeVal").getAsDouble() + toDouble(s(r, "chargeVal")));
                m.addProperty("totalEnergyVal", m.get("totalEnergyVal").getAsInt() + (int) Math.round(toDouble(s(r, "energyVal"))));
            }
            JsonArray out = new JsonArray();
            months.values().forEach(out::add);
            return out;
        });
        on("api/d1/app/pileorder/info", c -> {
            JsonObject r = find(arr("chargeRecords"), "orderNo", c.str("orderNo"));
            if (r == null) throw bad("订单不存在");
            return r;
        });
        on("api/d1/app/warnmsg/page", c -> {
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : arr("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!s(m, "userPhone").equals(s(c.user, "userPhone"))) continue;
                if (!c.str("warnType").isEmpty() && !c.str("warnType").equals(s(m, "warnType"))) continue;
                if (!c.str("pileCode").isEmpty() && !c.str("pileCode").equals(s(m, "pileCode"))) continue;
                if (!c.str("createdWhen").isEmpty() && !s(m, "createdWhen").startsWith(c.str("createdWhen"))) continue;
                mine.add(m);
            }
            mine.sort((a, b) -> s(b.getAsJsonObject(), "createdWhen").compareTo(s(a.getAsJsonObject(), "createdWhen")));
            String pn = c.str("pageNum").isEmpty() ? c.str("mPage") : c.str("pageNum");
            return page(mine, Math.max(1, toInt(pn, 1)) - 1, Math.max(1, toInt(c.str("pageSize"), 10)));
        });
        on("api/d1/app/warnmsg/readByNos", c -> {
            JsonElement nos = c.body.get("warnNos");
            if (nos != null && nos.isJsonArray()) {
                for (JsonElement n : nos.getAsJsonArray()) {
                    JsonObject m = find(arr("messages"), "warnNo", n.getAsString());
                    if (m != null && s(m, "userPhone").equals(s(c.user, "userPhone"))) markRead(m);
                }
            }
            return new JsonPrimitive(true);
        });
        on("api/d1/app/warnmsg/readByQuery", c -> {
            for (JsonElement e : arr("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "userPhone").equals(s(c.user, "userPhone"))
                        && (c.str("pileCode").isEmpty() || c.str("pileCode").equals(s(m, "pileCode")))) markRead(m);
            }
            return new JsonPrimitive(true);
        });
        on("api/d1/app/cust/custWarnConfig", c -> arr("msgConfigs"));
        on("api/d1/app/cust/custWarnConfigOnOff", c -> {
            for (JsonElement g : arr("msgConfigs")) {
                JsonObject item = find(g.getAsJsonObject().getAsJsonArray("customerMsgConfigRespList"), "custConfigId", c.str("custConfigId"));
                if (item != null) {
                    boolean on = "Y".equals(c.str("onOff"));
                    item.addProperty("onOff", on ? "Y" : "N");
                    item.addProperty("enable", on ? 1 : 0);
                    return flag(true, "设置成功");
                }
            }
            throw bad("设置失败！");
        });

        // ---- cars ----
        on("api/d1/app/vehicleModel/list", c -> {
            String key = c.str("vehicleBrand").trim();
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("vehicleModels")) {
                JsonObject b = e.getAsJsonObject();
                if (key.isEmpty() || s(b, "vehicleBrand").contains(key)) {
                    out.add(b);
                    continue;
                }
                JsonArray models = new JsonArray();
                for (JsonElement m : b.getAsJsonArray("vehicleModelList")) {
                    if (s(m.getAsJsonObject(), "vehicleModel").toLowerCase().contains(key.toLowerCase())) models.add(m);
                }
                if (models.size() > 0) out.add(obj("vehicleBrand", s(b, "vehicleBrand"), "vehicleModelList", models));
            }
            return out;
        });
        on("api/d1/app/custVehicle/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("cars")) if (s(e.getAsJsonObject(), "custId").equals(s(c.user, "userNo"))) out.add(e);
            return out;
        });
        on("api/d1/app/custVehicle/add", c -> {
            JsonObject car = new JsonObject();
            car.addProperty("vehicleId", nextId("V"));
            return saveCar(c, car, true);
        });
        on("api/d1/app/custVehicle/edit", c -> saveCar(c, myCar(c, c.str("vehicleId")), false));
        routes.put("api/d1/app/custVehicle/delete/", new Route(c -> {
            remove(arr("cars"), myCar(c, c.tail == null ? "" : c.tail));
            return null;
        }, false, Kind.ENVELOPE));

        // ---- friends sharing a pile ----
        on("api/d1/app/pileCust/list", c -> {
            JsonObject p = pileFor(c, null);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("friends")) if (s(e.getAsJsonObject(), "pileCode").equals(s(p, "pileCode"))) out.add(e);
            return out;
        });
        on("api/d1/app/pileCust/add", c -> {
            JsonObject p = pileFor(c, null);
            if (!isOwner(p, c.user)) throw bad("仅桩主可添加桩友");
            String phone = c.str("custPhone").trim();
            if (!phone.matches("1\\d{10}")) throw bad("请输入正确的手机号");
            if (phone.equals(s(c.user, "userPhone"))) throw bad("不能添加自己为桩友");
            for (JsonElement e : arr("friends")) {
                JsonObject f = e.getAsJsonObject();
                if (s(f, "pileCode").equals(s(p, "pileCode")) && s(f, "custPhone").equals(phone)) throw bad("该用户已是桩友");
            }
            JsonObject f = obj("pileCustId", nextId("F"), "pileCode", s(p, "pileCode"), "custPhone", phone,
                    "custType", "02", "custTypeName", "分享用户");
            JsonObject other = userByPhone(phone);
            f.addProperty("custId", other == null ? "" : s(other, "custId"));
            editFriend(c, f);
            arr("friends").add(f);
            return null;
        });
        on("api/d1/app/pileCust/edit", c -> {
            JsonObject f = find(arr("friends"), "pileCustId", c.str("pileCustId"));
            if (f == null) throw bad("桩友不存在");
            JsonObject p = find(arr("piles"), "pileCode", s(f, "pileCode"));
            if (p == null || !isOwner(p, c.user)) throw bad("无权操作该充电桩");
            editFriend(c, f);
            return null;
        });
        on("api/d1/app/pileCust/delete", c -> {
            JsonObject f = find(arr("friends"), "pileCustId", c.str("pileCustId"));
            if (f == null) throw bad("桩友不存在");
            JsonObject p = find(arr("piles"), "pileCode", s(f, "pileCode"));
            if (p == null || !isOwner(p, c.user)) throw bad("无权操作该充电桩");
            remove(arr("friends"), f);
            return null;
        });

        // ---- points and coupons ----
        on("api/d1/app/integral/booleanHadIntegral", this::firstIntegral);
        on("api/d1/app/integral/booleanHadIntegralShare", this::firstIntegral);
        on("api/d1/app/integral/getSumIntegralCount", c -> obj("integralCount", String.valueOf(points(c.user).get("total").getAsInt())));
        on("api/d1/app/integral/getReceiveList", c -> points(c.user).get("toClaim"));
        on("api/d1/app/integral/list", c -> {
            JsonArray out = new JsonArray();
            JsonArray hist = points(c.user).getAsJsonArray("history");
            for (int i = hist.size() - 1; i >= 0; i--) {
                if (c.str("integralType").isEmpty() || c.str("integralType").equals(s(hist.get(i).getAsJsonObject(), "integralType"))) out.add(hist.get(i));
            }
            return out;
        });
        on("api/d1/app/integral/receive", c -> {
            JsonObject pts = points(c.user);
            JsonArray toClaim = pts.getAsJsonArray("toClaim");
            JsonArray asked = c.raw.isJsonArray() ? c.raw.getAsJsonArray() : new JsonArray();
            int claimed = 0;
            for (JsonElement a : asked) {
                JsonObject item = find(toClaim, "id", s(a.getAsJsonObject(), "id"));
                if (item == null) continue;
                remove(toClaim, item);
                addPoints(pts, item.get("integralCount").getAsInt(), s(item, "integralProcess"), s(item, "integralProcessName"), "01");
                claimed++;
            }
            if (claimed == 0) throw bad("暂时没有积分可领取");
            return null;
        });
        on("api/d1/app/integralSign/signIn", c -> {
            JsonObject pts = points(c.user);
            String today = now("yyyy-MM-dd");
            if (today.equals(s(pts, "lastSignIn"))) throw bad("今日已签到");
            String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
            int days = yesterday.equals(s(pts, "lastSignIn")) ? pts.get("continuousDays").getAsInt() + 1 : 1;
            pts.addProperty("continuousDays", days);
            pts.addProperty("lastSignIn", today);
            addPoints(pts, state.getAsJsonObject("integralRewards").get("signIn").getAsInt(), "09", "签到", "01");
            return null;
        });
        on("api/d1/app/integralSign/getSignInList", c -> {
            JsonObject pts = points(c.user);
            boolean today = now("yyyy-MM-dd").equals(s(pts, "lastSignIn"));
            return obj("continuousDays", s(pts, "continuousDays"), "isSignIn", today ? "Y" : "N",
                    "signInTime", s(pts, "lastSignIn"), "userPhone", s(c.user, "userPhone"));
        });
        on("api/d1/coupon/list", c -> arr("coupons"));
        on("api/d1/app/coupon/exchangeCoupon", c -> {
            JsonObject cp = find(arr("coupons"), "couponNo", c.str("couponNo"));
            if (cp == null) throw bad("卡券不存在");
            if (cp.get("couponCount").getAsInt() <= 0) throw bad("卡券已兑完");
            JsonObject pts = points(c.user);
            int cost = cp.get("exchangePoints").getAsInt();
            if (pts.get("total").getAsInt() < cost) throw bad("积分不足");
            addPoints(pts, cost, "exchange", "兑换" + s(cp, "couponName"), "02");
            cp.addProperty("couponCount", cp.get("couponCount").getAsInt() - 1);
            event(c, "exchangeCoupon");
            return null;
        });

        // ---- installation orders ----
        on("api/d1/aliMiniPro/zhidaAliApplet/queryOrderByPhone", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("installOrders")) if (s(e.getAsJsonObject(), "contactPhone").equals(s(c.user, "userPhone"))) out.add(e);
            return out;
        });
        on("api/d1/aliMiniPro/zhidaAliApplet/queryOrderStep", c -> myOrder(c).get("steps"));
        on("api/d1/aliMiniPro/zhidaAliApplet/queryOrderReply", c -> myOrder(c).get("replies"));
        on("api/d1/aliMiniPro/zhidaAliApplet/submitOrderReply", c -> {
            JsonObject o = myOrder(c);
            JsonObject reply = c.body.deepCopy();
            reply.addProperty("createdWhen", now("yyyy-MM-dd HH:mm:ss"));
            o.getAsJsonArray("replies").add(reply);
            o.addProperty("orderReplyStatus", "Y");
            return o.get("replies");
        });
        on("api/v1/order/findzdjorder", c -> {
            String phone = c.query.getOrDefault("phone", s(c.user, "userPhone"));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("installProgress")) if (s(e.getAsJsonObject(), "ownerPhone").equals(phone)) out.add(e);
            return out;
        });
        // the steps after the order's creation (step 1, which the app adds itself), the latest first
        on("api/v1/orderStep/findOrderStep", c -> {
            JsonObject o = find(arr("installProgress"), "orderNo", c.str("orderNo"));
            if (o == null) throw bad("订单不存在");
            List<JsonElement> steps = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("steps")) if (e.getAsJsonObject().get("zdjOrderStepNo").getAsInt() > 1) steps.add(e);
            steps.sort((a, b) -> b.getAsJsonObject().get("zdjOrderStepNo").getAsInt() - a.getAsJsonObject().get("zdjOrderStepNo").getAsInt());
            JsonArray out = new JsonArray();
            steps.forEach(out::add);
            return out;
        });
        routes.put("api/v3/pile/pileInstructionList", new Route(c -> {
            List<String> keys = new ArrayList<>();
            String q = c.query.getOrDefault("multpartQuery", "").trim();
            try {
                JsonElement j = JsonParser.parseString(q);
                if (j.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) keys.add(e.getValue().getAsString());
                    }
                } else if (j.isJsonPrimitive() && !j.getAsString().isEmpty()) keys.add(j.getAsString());
            } catch (Exception notJson) {
                if (!q.isEmpty()) keys.add(q);
            }
            JsonArray out = new JsonArray();
            if (keys.isEmpty()) { // no filter (getProductInfo): every model under its category
                Map<String, JsonArray> byCategory = new LinkedHashMap<>();
                for (JsonElement e : arr("productInfo"))
                    byCategory.computeIfAbsent(s(e.getAsJsonObject(), "pileCategoryName"), k -> new JsonArray()).add(e);
                byCategory.forEach((name, details) -> out.add(obj("pileCategoryName", name, "details", details)));
                return out;
            }
            for (JsonElement e : arr("productInfo")) {
                boolean hit = keys.isEmpty();
                for (String k : keys) hit |= e.toString().contains(k);
                if (hit) out.add(e);
            }
            return out;
        }, true, Kind.ENVELOPE));

        // public paths: no token needed
        for (JsonElement p : cfg().getAsJsonArray("publicPaths")) {
            Route r = routes.get(p.getAsString());
            if (r != null) routes.put(p.getAsString(), new Route(r.handler, true, r.kind));
        }
    }

    private JsonObject statusSet(Call c, String field, String remark) {
        JsonObject p = pileFor(c, "otherPermissions");
        p.addProperty(field, c.str("paramValue"));
        return obj("status", 1, "statusRemark", remark, "pileCode", s(p, "pileCode"), "pileStatus", s(p, "pileStatus"),
                "command", "", "commandStr", "", "msgId", nextId("M"), "iCCID", "", "vinNo", "");
    }

    /** An entry of green-energy statistics with nothing counted yet; the energy still to claim is the piles'. */
    private JsonObject greenRow(Call c, List<JsonObject> piles) {
        double toClaim = 0;
        for (JsonObject p : piles) toClaim += toDouble(s(p, "greenEnergyToClaim"));
        return obj("pileCode", c.str("pileCode"), "mobile", s(c.user, "userPhone"), "getMonth", c.str("getMonth"),
                "getYean", c.str("getYear"), "getWeek", "", "chargeMin", 0, "chargeVal", 0, "energyVal", 0,
                "totalChargeVal", 0.0, "totalEnergyVal", 0.0, "toBeClaimedEnergy", round2(toClaim), "remark", "");
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** "Y" while today lies in the term from start to end (yyyy-MM-dd, both days included), else "N". */
    private static String inTerm(String start, String end) {
        String today = now("yyyy-MM-dd");
        return !start.isEmpty() && !end.isEmpty() && today.compareTo(start) >= 0 && today.compareTo(end) <= 0 ? "Y" : "N";
    }

    private static void markRead(JsonObject m) {
        m.addProperty("status", "02");
        m.addProperty("statusName", "已读");
    }

    private JsonObject myCar(Call c, String id) {
        JsonObject car = find(arr("cars"), "vehicleId", id);
        if (car == null || !s(car, "custId").equals(s(c.user, "userNo"))) throw bad("车辆不存在");
        return car;
    }

    private JsonObject saveCar(Call c, JsonObject car, boolean isNew) {
        if (c.str("modelId").isEmpty()) throw bad("请先选择车辆型号!");
        String brand = "";
        for (JsonElement b : arr("vehicleModels")) {
            if (find(b.getAsJsonObject().getAsJsonArray("vehicleModelList"), "modelId", c.str("modelId")) != null) {
                brand = s(b.getAsJsonObject(), "vehicleBrand");
            }
        }
        car.addProperty("custId", s(c.user, "userNo"));
        car.addProperty("modelId", c.str("modelId"));
        car.addProperty("vehicleModel", c.str("vehicleModel"));
        car.addProperty("vehicleBrand", brand);
        car.addProperty("vehicleNumber", c.str("vehicleNumber"));
        boolean def = "Y".equals(c.str("isDef"));
        car.addProperty("isDef", def ? "Y" : "N");
        if (def) {
            for (JsonElement e : arr("cars")) {
                JsonObject o = e.getAsJsonObject();
                if (o != car && s(o, "custId").equals(s(c.user, "userNo"))) o.addProperty("isDef", "N");
            }
        }
        if (isNew) arr("cars").add(car);
        return null;
    }

    private static final Map<String, String> RELATIONS = new HashMap<>();

    static {
        RELATIONS.put("01", "家人");
        RELATIONS.put("02", "朋友");
        RELATIONS.put("03", "其他");
    }

    private void editFriend(Call c, JsonObject f) {
        boolean none = true;
        for (String k : new String[]{"inductiveChargingPermissions", "startStopChargingPermissions", "subscribeChargingPermissions"}) {
            none &= !"Y".equals(c.body.has(k) ? c.str(k) : s(f, k));
        }
        if (none) throw bad("请至少选择一项权限");
        if (c.body.has("custName") && c.str("custName").trim().isEmpty()) throw bad("请输入姓名");
        for (String k : new String[]{"custName", "relationType", "inductiveChargingPermissions",
                "startStopChargingPermissions", "subscribeChargingPermissions"}) {
            if (c.body.has(k)) f.addProperty(k, c.str(k));
        }
        if (c.body.has("custPhone") && c.str("custPhone").matches("1\\d{10}")) f.addProperty("custPhone", c.str("custPhone"));
        f.addProperty("relationTypeName", RELATIONS.getOrDefault(s(f, "relationType"), "其他"));
    }

    private JsonObject myOrder(Call c) {
        JsonObject o = find(arr("installOrders"), "orderNo", c.str("orderNo"));
        if (o == null || !s(o, "contactPhone").equals(s(c.user, "userPhone"))) throw bad("订单不存在");
        return o;
    }
}
