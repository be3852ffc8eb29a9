// Stand-in for the app's backend platform (not rebuilt), for tests and the start command.
// A small HTTP server on 127.0.0.1 that answers, by path alone, what HttpServer, HttpUtils and the
// screens call. start() sets the JVM's http proxy to it and the https proxy to WeChatSignIn's tunnel,
// which hands the app's https requests on to it, so every request of the app (any placeholder host,
// JSON calls and Glide images alike) arrives here with the app's URLs unchanged.
// Replies are {"code":0,"message":"…","data":…}; state is kept in memory, seeded from backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendStandIn {
    /** Items per page of every paged list. */
    public static final int PAGE_SIZE = 6;
    /** The head image of a new account. */
    static final String DEFAULT_HEAD = "/img/head_default.png";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();

    interface Route {
        Object answer(Call c);
    }

    /** An error reply: a non-zero code and a readable message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply with its own code or message; a route may also return plain data (code 0). */
    static class Answer {
        final int code;
        final String message;
        final Object data;

        Answer(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** One request: its path and the fields of its JSON (or multipart) body. */
    static class Call {
        final String path;
        final Map<String, Object> body;
        byte[] file;
        String fileName;

        Call(String path, Map<String, Object> body) {
            this.path = path;
            this.body = body;
        }

        String str(String key) {
            return s(body.get(key)).trim();
        }

        String need(String key, String message) {
            String v = str(key);
            if (v.isEmpty() || v.equals("null")) {
                throw fail(message);
            }
            return v;
        }

        int num(String key, int def) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, num("page", 1));
        }
    }

    private final Map<String, List<Map<String, Object>>> data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> imageTypes = new HashMap<>();
    private final Set<String> seedImages = new HashSet<>();
    private final List<String> requests = new ArrayList<>();
    final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;
    private WeChatSignIn weChat;
    private Integer forcedCode;
    private String forcedMessage;
    private String forcedPath;

    private BackendStandIn() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("class-path resource /backend/seed.json is missing");
            }
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() {
                    }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        collectImages(data);
        seedImages.add(DEFAULT_HEAD);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        CommunityRoutes.register(this);
        MallRoutes.register(this);
    }

    /**
     * Starts the stand-in on a free port of 127.0.0.1 and points the JVM's http proxy at it, and the
     * https proxy at the WeChat sign-in stand-in's tunnel.
     */
    public static BackendStandIn start() {
        BackendStandIn b = new BackendStandIn();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::handle);
        b.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(b.port()));
        // https goes to the stand-in for WeChat's sign-in service, whose tunnel leads the app's own hosts
        // back to this stand-in: no request leaves the machine.
        b.weChat = WeChatSignIn.start(b::handle);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(b.weChat.tunnelPort()));
        return b;
    }

    /** Stops the server and clears the proxy settings that start() made. */
    public synchronized void stop() {
        if (executor.isShutdown()) {
            return;
        }
        String port = String.valueOf(port());
        server.stop(0);
        executor.shutdownNow();
        weChat.stop();
        if (port.equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The live state, by kind ("users", "posts", "cart", "orders", "addresses", …); each item is a map
     * whose keys are the JSON keys. A test may read or seed it between requests.
     */
    public Map<String, List<Map<String, Object>>> data() {
        return data;
    }

    /** The items of one kind (created empty when absent). */
    public synchronized List<Map<String, Object>> table(String kind) {
        return t(kind);
    }

    /** The last SMS code sent to a phone by /api/User/getcode, or null. */
    public synchronized String smsCode(String phone) {
        List<Map<String, Object>> sms = where("sms", "phone", phone);
        return sms.isEmpty() ? null : s(sms.get(sms.size() - 1).get("code"));
    }

    /** The next JSON reply carries this code instead of its answer (10 = signed out). */
    public synchronized void forceCode(int code) {
        forceCode(code, code == 10 ? "登录已失效，请重新登录" : "服务器繁忙，请稍后再试");
    }

    public synchronized void forceCode(int code, String message) {
        forceCode(code, message, null);
    }

    /** As above, for the next reply to this path only (null: to any path). */
    public synchronized void forceCode(int code, String message, String path) {
        forcedCode = code;
        forcedMessage = message;
        forcedPath = path;
    }

    /** "METHOD /path" of every request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The bytes of an image that the stand-in serves at this path, or null. */
    public synchronized byte[] image(String path) {
        if (images.containsKey(path)) {
            return images.get(path);
        }
        return seedImages.contains(path) ? png(path) : null;
    }

    void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path == null || path.isEmpty()) {
                path = "/";
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String json = null;
            byte[] img;
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + path);
                Route route = routes.get(path.toLowerCase(Locale.ROOT));
                if (route != null) {
                    json = answer(route, path, body, type);
                }
                img = json == null ? image(path) : null;
            }
            if (json != null) {
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (img != null) {
                String mime = imageTypes.get(path);
                send(ex, 200, mime != null ? mime : "image/png", img);
            } else if (path.startsWith("/index/") || path.endsWith(".html")) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body><p>" + path + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String answer(Route route, String path, byte[] body, String type) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (forcedCode != null && (forcedPath == null || forcedPath.equalsIgnoreCase(path))) {
            reply.put("code", forcedCode);
            reply.put("message", forcedMessage);
            forcedCode = null;
            return GSON.toJson(reply);
        }
        try {
            Call c = parse(path, body, type);
            Object out = route.answer(c);
            Answer a = out instanceof Answer ? (Answer) out : new Answer(0, "成功", out);
            reply.put("code", a.code);
            reply.put("message", a.message);
            if (a.data != null) {
                reply.put("data", a.data);
            }
            if (c.file != null) {
                reply.put("state", 1); // the multipart upload reply of HttpUtils.postFile
            }
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("message", f.getMessage());
        }
        return GSON.toJson(reply);
    }

    @SuppressWarnings("unchecked")
    private static Call parse(String path, byte[] body, String type) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            Call c = new Call(path, fields);
            readMultipart(c, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            return c;
        }
        try {
            Object parsed = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
            if (parsed instanceof Map) {
                fields.putAll((Map<String, Object>) parsed);
            }
        } catch (RuntimeException e) {
            // not JSON: no fields
        }
        return new Call(path, fields);
    }

    private static void readMultipart(Call c, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                c.file = value.getBytes(StandardCharsets.ISO_8859_1);
                c.fileName = fileName;
            } else if (name != null) {
                c.body.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- images ----

    /** Every "/img/…" path named in the seed is served as a small solid PNG of its own colour. */
    private void collectImages(Object node) {
        if (node instanceof Map) {
            for (Object v : ((Map<?, ?>) node).values()) {
                collectImages(v);
            }
        } else if (node instanceof List) {
            for (Object v : (List<?>) node) {
                collectImages(v);
            }
        } else if (node instanceof String && ((String) node).startsWith("/img/")) {
            seedImages.add((String) node);
        }
    }

    /** Keeps an uploaded base64 data URI; returns the path it is served at. */
    String storeDataUri(String uri) {
        int comma = uri.indexOf(',');
        if (!uri.startsWith("data:") || comma < 0 || !uri.substring(0, comma).endsWith(";base64")) {
            throw fail("图片格式不正确");
        }
        String mime = uri.substring(5, uri.indexOf(';'));
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(uri.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw fail("图片数据有误");
        }
        if (bytes.length == 0) {
            throw fail("图片数据为空");
        }
        return storeImage(bytes, mime);
    }

    String storeImage(byte[] bytes, String mime) {
        if (mime == null || !mime.startsWith("image/") || mime.equals("image/jpg")) {
            mime = "image/jpeg";
        }
        String ext = mime.equals("image/jpeg") ? "jpg" : mime.substring(6);
        Map<String, Object> row = add("uploads", obj("mime", mime, "size", bytes.length, "addtime", now()));
        String src = "/uploads/" + row.get("id") + "." + ext;
        row.put("src", src);
        images.put(src, bytes);
        imageTypes.put(src, mime);
        return src;
    }

    boolean holdsImage(String path) {
        return images.containsKey(path) || seedImages.contains(path);
    }

    private static byte[] png(String path) {
        int h = path.hashCode();
        int r = 70 + (h & 0x9f), g = 70 + ((h >> 8) & 0x9f), b = 70 + ((h >> 16) & 0x9f);
        int w = 96;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) r;
                raw[row + 2 + x * 3] = (byte) g;
                raw[row + 3 + x * 3] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write('\r');
        out.write('\n');
        out.write(0x1a);
        out.write('\n');
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = body.length;
        out.write(n >>> 24);
        out.write(n >>> 16);
        out.write(n >>> 8);
        out.write(n);
        out.write(t, 0, 4);
        out.write(body, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        long v = crc.getValue();
        out.write((int) (v >>> 24));
        out.write((int) (v >>> 16));
        out.write((int) (v >>> 8));
        out.write((int) v);
    }

    // ---- state helpers for the routes ----

    List<Map<String, Object>> t(String kind) {
        return data.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    Map<String, Object> find(String kind, String key, Object value) {
        String v = s(value);
        for (Map<String, Object> row : t(kind)) {
            if (s(row.get(key)).equals(v)) {
                return row;
            }
        }
        return null;
    }

    Map<String, Object> byId(String kind, Object id) {
        return find(kind, "id", id);
    }

    /** The item with this id, or an error: the id missing, or unknown. */
    Map<String, Object> need(String kind, String id, String what) {
        if (id == null || id.isEmpty() || id.equals("null")) {
            throw fail("缺少" + what + "编号");
        }
        Map<String, Object> row = byId(kind, id);
        if (row == null) {
            throw fail(what + "不存在");
        }
        return row;
    }

    List<Map<String, Object>> where(String kind, String key, Object value) {
        String v = s(value);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(kind)) {
            if (s(row.get(key)).equals(v)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Appends an item, giving it the next numeric id of its kind when it has none. */
    Map<String, Object> add(String kind, Map<String, Object> row) {
        if (!row.containsKey("id")) {
            long max = 0;
            for (Map<String, Object> r : t(kind)) {
                try {
                    max = Math.max(max, Long.parseLong(s(r.get("id"))));
                } catch (NumberFormatException e) {
                    // not numeric
                }
            }
            Map<String, Object> withId = obj("id", String.valueOf(max + 1));
            withId.putAll(row);
            row = withId;
        }
        t(kind).add(row);
        return row;
    }

    Map<String, Object> user(String id) {
        return byId("users", id);
    }

    /** The signed-in user named by a request field, or an error. */
    Map<String, Object> needUser(String id) {
        if (id == null || id.isEmpty() || id.equals("null")) {
            throw fail("请先登录");
        }
        Map<String, Object> u = user(id);
        if (u == null) {
            throw fail("用户不存在");
        }
        return u;
    }

    /** One page of a list: {current_page, last_page, per_page, total, data}. */
    static Map<String, Object> page(List<?> items, int page) {
        int last = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        return obj("current_page", page, "last_page", last, "per_page", PAGE_SIZE, "total", items.size(),
                "data", new ArrayList<>(items.subList(from, to)));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A copy of some fields of an item; "out=in" renames a field. */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            int eq = k.indexOf('=');
            String out = eq < 0 ? k : k.substring(0, eq);
            Object v = row.get(eq < 0 ? k : k.substring(eq + 1));
            if (v != null) {
                m.put(out, v);
            }
        }
        return m;
    }

    static String s(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    static double d(Object v) {
        try {
            return Double.parseDouble(s(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(Object v) {
        return (int) d(v);
    }

    /** A sum of money as the app reads it: a whole number stays whole (InfoGoodsAct parses ints). */
    static Object money(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? (Object) (long) r : (Object) r;
    }

    static Fail fail(String message) {
        return new Fail(1, message);
    }

    static boolean phoneOk(String phone) {
        return phone.matches("1\\d{10}");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
