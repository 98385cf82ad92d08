// Stand-in for the shop's backend server, which can't be had here: a plain HTTP server on
// 127.0.0.1 that serves WanApi's paths under /seas/, each reply in the {code, msg, data} envelope,
// with state kept in memory and seeded from seed.json beside this folder.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class Backend {
    public static final int OK = 200;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A route's answer: the reply's data, or a {@link Failure} for an error envelope. */
    public interface Route {
        Object handle(Call call) throws Failure;
    }

    /** An error reply: the envelope's code and msg, no data. */
    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Failure(String msg) {
            this(500, msg);
        }
    }

    /** One request: its path parameters, query, JSON body, uploaded file and logged-in user. */
    public static class Call {
        public final List<String> params = new ArrayList<>();
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public JsonElement json;
        public JsonObject user;
        public byte[] file;
        public String fileName;
        public String fileType;

        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) e = query.containsKey(key) ? GSON.toJsonTree(query.get(key)) : null;
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String key, long otherwise) {
            String s = str(key);
            return s == null || s.isEmpty() ? otherwise : (long) Double.parseDouble(s);
        }

        public String need(String key, String msg) throws Failure {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) throw new Failure(msg);
            return s;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** The seed data, changed in place by the calls. */
    public final JsonObject db;
    /** Logged-in users by token. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** SMS codes sent and not yet used, by phone number (the SMS gateway is not rebuilt). */
    public final Map<String, String> sms = new ConcurrentHashMap<>();
    /** Uploaded files by id: name, type and bytes. */
    final Map<String, Object[]> files = new HashMap<>();

    private Backend(int port, File seed) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        placeholders(db);
        http.createContext("/seas/", this::serve);
        Account.register(this);
        Contacts.register(this);
        Mine.register(this);
        Shop.register(this);
        Orders.register(this);
        Station.register(this);
    }

    /** Starts on the given port (0: a free one), seeded from stubs/backend/seed.json. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port, new File("stubs/backend/seed.json"));
        backend.http.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/seas/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.url());
    }

    /** Adds a route: "POST vCode/login", "GET station/pa/{}" ({} takes one path segment). */
    public void on(String route, Route handler) {
        routes.put(route, handler);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The array of the seed data under name, made when missing. */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals value, or null. */
    public static JsonObject find(JsonArray table, String field, Object value) {
        for (JsonElement e : table) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** One page of copies of rows as {total, totalPage, rows}: the call's pageNum and pageSize, else size rows. */
    public static JsonObject page(List<JsonObject> rows, Call call, long size) {
        size = Math.max(call.num("pageSize", size), 1);
        long from = Math.max(0, call.num("pageNum", 1) - 1) * size;
        JsonArray part = new JsonArray();
        for (long i = from; i < rows.size() && i < from + size; i++) part.add(rows.get((int) i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.addProperty("totalPage", (rows.size() + size - 1) / size);
        page.add("rows", part);
        return page;
    }

    public String login(JsonObject user) {
        String token = "t" + nextId() + Long.toHexString(System.nanoTime());
        tokens.put(token, user);
        return token;
    }

    public void logoutAll(JsonObject user) {
        tokens.values().removeIf(u -> u == user);
    }

    /** Keeps an uploaded file and gives the URL at which it is served back. */
    public String keepFile(String name, String type, byte[] bytes) {
        String id = String.valueOf(nextId());
        files.put(id, new Object[]{name, type, bytes});
        return url() + "file/" + id;
    }

    /** Turns each seed field given as a colour ("#rrggbb") into the URL of a solid placeholder picture of it, served here. */
    private void placeholders(JsonElement e) throws IOException {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) placeholders(item);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
            String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "";
            if (!value.matches("#\\p{XDigit}{6}")) {
                placeholders(field.getValue());
                continue;
            }
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(value.substring(1), 16);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 120; y++) image.setRGB(x, y, rgb);
            field.setValue(new JsonPrimitive(keepPng("pic.png", image)));
        }
    }

    /** Keeps an image made here as a PNG file and gives the URL at which it is served. */
    String keepPng(String name, BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return keepFile(name, "image/png", out.toByteArray());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/seas/".length());
        Call call = new Call();
        try {
            if (path.startsWith("file/") && files.containsKey(path.substring(5))) {
                Object[] f = files.get(path.substring(5));
                ex.getResponseHeaders().set("Content-Type", (String) f[1]);
                send(ex, (byte[]) f[2]);
                return;
            }
            Route route = match(ex.getRequestMethod() + " " + path, call);
            if (route == null) throw new Failure(404, "没有这个接口：" + path);
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    call.query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            byte[] raw = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(call, type, raw);
            } else if (raw.length > 0) {
                call.json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (call.json.isJsonObject()) call.body = call.json.getAsJsonObject();
            }
            call.user = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
            if (call.user == null && !isOpen(path)) throw new Failure(401, "登录已失效，请重新登录");
            reply(ex, OK, "操作成功", route.handle(call));
        } catch (Failure f) {
            reply(ex, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "服务器错误：" + e, null);
        }
    }

    /** Paths open without login: the login and SMS-code calls and the public "pa" ones. */
    private static boolean isOpen(String path) {
        return path.equals("login") || path.startsWith("vCode") || path.contains("/pa/") || path.startsWith("pa/");
    }

    private Route match(String request, Call call) {
        String[] asked = request.split("[ /]");
        for (Map.Entry<String, Route> route : routes.entrySet()) {
            String[] parts = route.getKey().split("[ /]");
            if (parts.length != asked.length) continue;
            List<String> params = new ArrayList<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (parts[i].equals("{}")) params.add(decode(asked[i]));
                else same = parts[i].equals(asked[i]);
            }
            if (same) {
                call.params.addAll(params);
                return route.getValue();
            }
        }
        return null;
    }

    private void multipart(Call call, String type, byte[] raw) {
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(mark))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.contains("filename=")) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher ctype = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n]*)").matcher(head);
            call.fileName = name.find() ? new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
            call.fileType = ctype.find() ? ctype.group(1).trim() : "application/octet-stream";
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            call.file = content.getBytes(StandardCharsets.ISO_8859_1);
            return;
        }
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
