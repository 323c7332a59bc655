// Stand-in for the app's backend, written for local runs and tests; not the real server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Local HTTP server answering the app's form-encoded POST endpoints with the envelope
 * {"responseCode","responseMsg","responseData"}. Paths are served both as /x/y and /api/x/y, because
 * the app has one base URL without and one with the /api/ prefix.
 *
 * Token: login answers carry "token" in the user object and set a cookie "token" (the app's
 * PersistentCookieJar keeps it). Every request may carry it as header "token", as cookie "token" or
 * as form field "token"; the app's HeaderInterceptor should send CacheUtil.getXToken() as header "token".
 */
public final class BackendServer {
    public static final String OK = "E00000000", NO_TOKEN = "E00000401", NOT_FOUND = "E00000404", FAILED = "E00000500";

    /** A handler: the request in, the responseData out (any Gson-serialisable value). */
    public interface Route { Object handle(Req q); }

    /** Thrown by handlers to answer an error envelope. */
    public static final class ApiError extends RuntimeException {
        final String code;
        public ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    final Store store;
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        store = new Store(Seed.load());
        UserApi.register(this);
        MemberApi.register(this);
        CatalogApi.register(this);
        FavApi.register(this);
        PlanApi.register(this);
        PracticeApi.register(this);
        LiveApi.register(this);
        JiziApi.register(this);
        OssApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    /** Test hook: marks an order paid (membership orders also make the user a member). No endpoint calls this. */
    public boolean markOrderPaid(String orderCode) { return store.markOrderPaid(orderCode); }

    /** The last SMS code sent to a phone (also written to System.out), or null. */
    public String lastSmsCode(String phone) { return store.smsCode(phone); }

    /** A public endpoint. */
    void pub(String path, Route r) { routes.put(path, r); needsUser.put(path, false); }

    /** An endpoint that needs a logged-in user (guest included); without a valid token it answers E00000401. */
    void user(String path, Route r) { routes.put(path, r); needsUser.put(path, true); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String full = path; // routes registered with "api/" answer only the /api/ form
            if (path.startsWith("api/")) path = path.substring(4);
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + http.getAddress().getPort();
            if ("PUT".equals(ex.getRequestMethod())) { OssApi.put(ex, path, store); return; }
            if (path.startsWith("files/") || path.endsWith(".png")) { serveImage(ex, path); return; } // the app's fixed image host comes here too
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) Req.parseMultipart(type, body, params, store);
            else parseForm(new String(body, StandardCharsets.UTF_8), params);
            Map<String, Object> env = new LinkedHashMap<>();
            if (routes.containsKey(full)) path = full;
            Route r = routes.get(path);
            try {
                if (r == null) {
                    System.out.println("Backend stand-in: unknown endpoint /" + path);
                    throw new ApiError(NOT_FOUND, "unknown endpoint: /" + path);
                }
                Store.User u = store.userByToken(token(ex, params));
                if (needsUser.get(path) && u == null) throw new ApiError(NO_TOKEN, "请先登录");
                Object data;
                synchronized (store) { data = r.handle(new Req(path, params, u, store, ex.getResponseHeaders(), host)); }
                env.put("responseCode", OK);
                env.put("responseMsg", "success");
                env.put("responseData", data);
            } catch (ApiError e) {
                env.put("responseCode", e.code);
                env.put("responseMsg", e.getMessage());
                env.put("responseData", null);
            }
            // Seed and state hold image paths as "files/...": make them absolute for the host the app called.
            String json = gson.toJson(env).replace("\"files/", "\"http://" + host + "/files/");
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String token(HttpExchange ex, Map<String, String> params) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty()) {
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) for (String c : cookie.split(";\\s*")) if (c.startsWith("token=")) t = c.substring(6);
        }
        return t == null || t.isEmpty() ? params.get("token") : t;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** files/NAME.png or any other PATH.png (optionally NAME_WxH.png): a solid colour picked from the name, drawn on the fly;
     *  PICTURE_clear.png and PICTURE_square.png are those kinds of the glyph picture PICTURE.png (JiziApi.kind). */
    private void serveImage(HttpExchange ex, String path) throws IOException {
        byte[] upload = store.upload(path);
        if (upload != null) { send(ex, 200, "image/png", upload); return; }
        byte[] video = path.endsWith(".mp4") ? VideoFiles.mp4(store.seed, path) : null;
        if (video != null) { send(ex, 200, "video/mp4", video); return; }
        java.util.regex.Matcher k = java.util.regex.Pattern.compile("(.+)_(clear|square)\\.png").matcher(path);
        BufferedImage img = k.matches() ? picture(k.group(1) + ".png") : picture(path);
        if (img == null) {
            System.out.println("Backend stand-in: no such file /" + path);
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(k.matches() ? JiziApi.kind(img, k.group(2)) : img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static BufferedImage picture(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:files/)?(.+?)(?:_(\\d+)x(\\d+))?\\.png").matcher(path);
        if (!m.matches()) return null;
        int w = m.group(2) == null ? 240 : Math.min(2000, Integer.parseInt(m.group(2)));
        int h = m.group(3) == null ? 240 : Math.min(2000, Integer.parseInt(m.group(3)));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((m.group(1).hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return img;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
