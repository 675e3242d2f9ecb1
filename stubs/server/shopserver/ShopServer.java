/*
 * Replacement for the shop's server, which can't be had: one local server answers every host the app
 * names, over http and https. The JVM's proxy settings (http.proxyHost/Port, https.proxyHost/Port)
 * send the app's requests here; https arrives as CONNECT and is tunnelled to a local HttpsServer whose
 * certificate (build/fake-cert.sh, in target/) the JVM trusts through javax.net.ssl.trustStore.
 * The data lives in memory, seeded from stubs/data/shop.json; the endpoints of each part of the app
 * are in the classes that register() here.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShopServer {
    /** An endpoint: turns a request into the reply's object (serialized as JSON), or a Page. */
    public interface Api {
        Object handle(Req req) throws Exception;
    }

    /** A reply that is not JSON: an HTML page or an image. */
    public static final class Page {
        final String type;
        final byte[] body;

        public Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by an endpoint to answer IsSuccess false with this ErrorMsg. */
    public static final class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Api> ROUTES = new HashMap<>();
    private static final Map<String, Api> PAGES = new HashMap<>();
    /** Pictures uploaded through common/uploadimg, by path. */
    static final Map<String, byte[]> UPLOADS = new HashMap<>();
    /** The text messages the server would have sent: phone -> messages, oldest first. */
    private static final Map<String, List<String>> SMS = new HashMap<>();
    private static final List<String> LOG = new ArrayList<>();
    /** Endpoints ("Controller/Action") that answer 500, as a server that is down does, until reset(); tests fill it. */
    public static final Set<String> DOWN = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private static JsonObject data;
    private static HttpServer http;
    private static HttpsServer https;
    private static ServerSocket connectProxy;
    private static int nextId = 1000;

    private ShopServer() {
    }

    /** Starts the server once (later calls reload nothing); the JVM's proxy settings point the app at it. */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        reset();
        SignIn.register();
        Orders.register();
        Cart.register();
        Checkout.register();
        Home.register();
        Account.register();
        Group.register();

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort", 0)), 0);
        http.createContext("/", ShopServer::exchange);
        http.start();
        if (Integer.getInteger("http.proxyPort", 0) == 0) {
            System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        }
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverTls()));
        https.createContext("/", ShopServer::exchange);
        https.start();
        connectProxy = new ServerSocket();
        connectProxy.bind(new InetSocketAddress("127.0.0.1", Integer.getInteger("https.proxyPort", 0)));
        if (Integer.getInteger("https.proxyPort", 0) == 0) {
            System.setProperty("https.proxyPort", String.valueOf(connectProxy.getLocalPort()));
        }
        final int target = https.getAddress().getPort();
        daemon(() -> {
            while (!connectProxy.isClosed()) {
                try {
                    Socket c = connectProxy.accept();
                    daemon(() -> tunnel(c, target));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        // HttpsURLConnection (Glide) gets a fresh default context that reads javax.net.ssl.trustStore now,
        // with Conscrypt as the app's own TLS under Robolectric
        SSLContext client = SSLContext.getInstance("TLS", new org.conscrypt.OpenSSLProvider());
        client.init(null, null, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        System.out.println("shop server: http via proxy 127.0.0.1:" + System.getProperty("http.proxyPort")
                + ", https via CONNECT 127.0.0.1:" + System.getProperty("https.proxyPort"));
    }

    /**
     * Back to the seed data of stubs/data/shop.json: members, goods, ... as the file has them, no codes
     * sent, new ids counted from the start again.
     */
    public static synchronized void reset() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/data/shop.json", e);
        }
        UPLOADS.clear();
        SMS.clear();
        LOG.clear();
        DOWN.clear();
        nextId = 1000;
        SignIn.CODES.clear();
        Account.ALIPAY_CODES.clear();
    }

    public static void route(String controllerAction, Api api) {
        ROUTES.put(key(controllerAction), api);
    }

    /** A page under /PluginView/Qt/phone/1/, by file name (e.g. "help.html"). */
    public static void page(String name, Api api) {
        PAGES.put(name, api);
    }

    // ---- data helpers for the endpoints ----

    public static synchronized JsonObject data() {
        return data;
    }

    public static JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public static JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public static List<JsonObject> filter(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    public static synchronized String newId(String prefix) {
        return prefix + (++nextId);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String text(String name) {
        JsonObject texts = data.getAsJsonObject("texts");
        return texts.has(name) ? texts.get(name).getAsString() : "";
    }

    /** A reply with IsSuccess true and this Data (null allowed). */
    public static JsonObject ok(Object dataValue) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", true);
        o.addProperty("ErrorCode", 0);
        o.addProperty("ErrorMsg", "");
        o.add("Data", GSON.toJsonTree(dataValue));
        return o;
    }

    /** A reply with IsSuccess true and this message, which the app shows. */
    public static JsonObject done(String message) {
        JsonObject o = ok(null);
        o.addProperty("ErrorMsg", message);
        return o;
    }

    static String oid(JsonObject member) {
        return member.get("OID").getAsString();
    }

    /** Money to the cent. */
    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Member pictures are kept as paths on the shop's host. */
    static String absolute(String path) {
        return path.startsWith("/") ? "https://shop.example" + path : path;
    }

    /** One page of a list, as the app's paged lists read it: List, TotalPageCount, ... */
    public static JsonObject page(List<?> all, int pageIndex, int pageSize) {
        JsonObject o = new JsonObject();
        int size = pageSize <= 0 ? 10 : pageSize;
        int index = Math.max(pageIndex, 1);
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            list.add(GSON.toJsonTree(all.get(i)));
        }
        o.add("List", list);
        o.addProperty("CurrentPageIndex", index);
        o.addProperty("PageSize", size);
        o.addProperty("TotalItemCount", all.size());
        o.addProperty("TotalPageCount", (all.size() + size - 1) / size);
        return o;
    }

    /** Records a text message to a phone and prints it on the server's console. */
    public static synchronized void sendSms(String phone, String message) {
        SMS.computeIfAbsent(phone, k -> new ArrayList<>()).add(message);
        System.out.println("SMS to " + phone + ": " + message);
    }

    /** The last text message sent to this phone, or null (the phone's inbox). */
    public static synchronized String lastSms(String phone) {
        List<String> list = SMS.get(phone);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** What the server was asked, "METHOD host/path", in order. */
    public static synchronized List<String> log() {
        return new ArrayList<>(LOG);
    }

    // ---- HTTP ----

    private static void exchange(HttpExchange ex) throws IOException {
        byte[] reply;
        String type = "application/json;charset=utf-8";
        try {
            Req req = Req.read(ex);
            synchronized (ShopServer.class) {
                LOG.add(ex.getRequestMethod() + " " + (ex instanceof HttpsExchange ? "https://" : "http://") + req.host + req.path);
                Object out = dispatch(req);
                if (out instanceof Page) {
                    type = ((Page) out).type;
                    reply = ((Page) out).body;
                } else {
                    reply = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Refusal r) {
            reply = GSON.toJson(fail(r.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (NotFound n) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, reply.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply);
        }
    }

    private static final class NotFound extends RuntimeException {
    }

    private static Object dispatch(Req req) throws Exception {
        String path = req.path.replaceAll("/+", "/");
        if (path.startsWith("/QT/")) {
            if (DOWN.contains(key(path.substring(4)))) {
                throw new IOException("down: " + path);
            }
            Api api = ROUTES.get(key(path.substring(4)));
            if (api == null) {
                System.out.println("shop server: no endpoint " + path);
                throw new NotFound();
            }
            try {
                return api.handle(req);
            } catch (Refusal r) {
                return fail(r.getMessage());
            }
        }
        if (path.startsWith("/PluginView/Qt/phone/1/")) {
            Api api = PAGES.get(path.substring("/PluginView/Qt/phone/1/".length()));
            if (api == null) {
                throw new NotFound();
            }
            return api.handle(req);
        }
        String lower = path.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")) {
            byte[] uploaded = UPLOADS.get(path);
            return new Page("image/png", uploaded != null ? uploaded : placeholder(path));
        }
        throw new NotFound();
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", false);
        o.addProperty("ErrorCode", 1);
        o.addProperty("ErrorMsg", message);
        o.add("Data", null);
        return o;
    }

    private static String key(String controllerAction) {
        return controllerAction.replaceAll("^/+|/+$", "").replaceAll("/+", "/").toLowerCase();
    }

    /** A picture the data names: one solid shape, its colour and shape taken from the path. */
    static byte[] placeholder(String path) throws IOException {
        int h = path.hashCode();
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 120, 120);
        g.setColor(Color.getHSBColor((h & 0xFF) / 255f, 0.6f, 0.85f));
        if ((h & 0x100) == 0) {
            g.fillOval(20, 20, 80, 80);
        } else {
            g.fillRoundRect(20, 20, 80, 80, 16, 16);
        }
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    private static SSLContext serverTls() throws Exception {
        String file = System.getProperty("javax.net.ssl.trustStore");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);
        // Conscrypt, not the JDK's TLS, which breaks once Robolectric has put Conscrypt first
        SSLContext ctx = SSLContext.getInstance("TLS", new org.conscrypt.OpenSSLProvider());
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** CONNECT host:443 -> 200, then bytes both ways between the app and the local HTTPS server. */
    private static void tunnel(Socket client, int target) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String request = line(in);
            while (!line(in).isEmpty()) {
                // headers are not needed
            }
            OutputStream out = c.getOutputStream();
            if (!request.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 CONNECT only\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket s = new Socket("127.0.0.1", target)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                daemon(() -> {
                    try {
                        in.transferTo(s.getOutputStream());
                        s.shutdownOutput();
                    } catch (IOException ignored) {
                        // the app closed the connection
                    }
                });
                s.getInputStream().transferTo(out);
            }
        } catch (IOException ignored) {
            // the app closed the connection
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) {
            if (b != '\r') {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "shop-server");
        t.setDaemon(true);
        t.start();
    }

    /** A request: its host and path, every parameter (query, form, JSON body, multipart) and files. */
    public static final class Req {
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();

        private Req(String host, String path) {
            this.host = host;
            this.path = path;
        }

        static Req read(HttpExchange ex) throws IOException {
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(host == null ? "" : host.replaceAll(":\\d+$", ""), ex.getRequestURI().getPath());
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            form(r.params, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && type != null) {
                if (type.contains("json")) {
                    JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        r.params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                    }
                } else if (type.contains("multipart/form-data")) {
                    multipart(r, body, type.substring(type.indexOf("boundary=") + 9));
                } else {
                    form(r.params, new String(body, StandardCharsets.UTF_8));
                }
            }
            return r;
        }

        private static void form(Map<String, String> into, String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static void multipart(Req r, byte[] body, String boundary) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    r.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    r.fileNames.put(name, fileName);
                } else if (name != null) {
                    r.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        /** A parameter, "" when absent. */
        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int getInt(String name, int defaultValue) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /** The token the app sends: its "token"/"Token" header, or a Token parameter. */
        public String token() {
            String t = headers.get("token");
            if (t == null || t.isEmpty()) {
                t = params.containsKey("Token") ? params.get("Token") : params.get("token");
            }
            return t == null ? "" : t;
        }

        /** The signed-in member this token names, or null. */
        public JsonObject memberOrNull() {
            String t = token();
            if (t.isEmpty()) {
                return null;
            }
            for (JsonElement e : table("members")) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("Tokens")) {
                    for (JsonElement tok : m.getAsJsonArray("Tokens")) {
                        if (tok.getAsString().equals(t)) {
                            return m;
                        }
                    }
                }
            }
            return null;
        }

        /** The signed-in member; refuses the request when there is none. */
        public JsonObject member() {
            JsonObject m = memberOrNull();
            if (m == null) {
                throw new Refusal("请先登录");
            }
            return m;
        }
    }
}
