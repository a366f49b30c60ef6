// Backend stand-in (not the real service): a small HTTP server on this machine that answers the
// endpoints of cn.velbelor.app.remote.ApiConfig over an in-memory copy of data.json.
// Routes live in Api; this class is the server, the request/reply plumbing and the data store.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Object LOCK = new Object();

    private static HttpServer server;
    private static boolean running;
    private static JsonObject db;   // 内存中的数据（data.json + 运行中写入的内容）
    /** 服务器判断今天、场次用的钟（测试可以把它定住）。 */
    public static Clock clock = Clock.systemDefaultZone();

    private Backend() {
    }

    /** Same setting as ApiConfig.BASE_URL. */
    public static String baseUrl() {
        String api = System.getProperty("velbelor.api", "http://localhost:8765/");
        return api.endsWith("/") ? api : api + "/";
    }

    /** Starts the server once. */
    public static synchronized void start() {
        if (running) {
            return;
        }
        if (db == null) {
            reset();
        }
        URI uri = URI.create(baseUrl());
        int port = uri.getPort() != -1 ? uri.getPort() : 80;
        try {
            final HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", Backend::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread inherits the daemon flag of the thread that starts it
            Thread starter = new Thread(s::start, "backend-stub-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stub could not start", e);
        }
        running = true;
    }

    /** Reloads the data file (system property backend.data) and the data-*.json files beside it, dropping everything posted since. */
    public static void reset() {
        Path file = Paths.get(System.getProperty("backend.data", "stubs/stub/backend/data.json"));
        try {
            JsonObject fresh = load(file);
            // 各功能的数据放在同目录的 data-<功能>.json 里，合并进来
            try (DirectoryStream<Path> parts = Files.newDirectoryStream(file.toAbsolutePath().getParent(), "data-*.json")) {
                for (Path part : parts) {
                    for (Map.Entry<String, JsonElement> e : load(part).entrySet()) {
                        fresh.add(e.getKey(), e.getValue());
                    }
                }
            }
            synchronized (LOCK) {
                db = fresh;
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend stub: cannot read " + file, e);
        }
    }

    private static JsonObject load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new JsonParser().parse(text.replace("{base}", baseUrl())).getAsJsonObject();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stub on " + baseUrl());
        Thread.currentThread().join();
    }

    public static JsonObject db() {
        return db;
    }

    // ---- 请求分发 ----

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("h5/") || path.equals("syapp/kf")) {
                send(ex, "text/html; charset=utf-8", page(path, ex.getRequestURI().getRawQuery()));
            } else if (path.startsWith("img/")) {
                send(ex, "image/png", png(path));
            } else if (path.equals("qiniu") || path.startsWith("qiniu/")) {
                NewsApi.qiniu(ex, path, LOCK);   // 七牛上传的替身
            } else {
                Req q = new Req(ex, path);
                JsonObject reply;
                synchronized (LOCK) {
                    reply = Api.dispatch(q);
                }
                send(ex, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("status", 500);
            err.addProperty("msg", String.valueOf(e));
            send(ex, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A tiny H5 page whose title is the path after h5/. */
    private static byte[] page(String path, String query) {
        String title = esc(decode(path.startsWith("h5/") ? path.substring(3) : path));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + esc(query == null ? "" : decode(query)) + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** A small solid PNG; the colour follows the file name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode() | 0x404040).getRGB();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    // ---- 请求与错误 ----

    /** One API request: path, query + form parameters and the Authorization token. */
    static final class Req {
        final String path;
        final String token;
        final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex, String path) throws IOException {
            this.path = path;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            this.token = auth == null ? "" : auth.replaceFirst("^Bearer\\s+", "").trim();
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("application/x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            }
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                params.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        Integer integer(String name) {
            try {
                return Integer.valueOf(str(name).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** Thrown by a handler to answer {"status": status, "msg": msg}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg, null, false, false);
            this.status = status;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
