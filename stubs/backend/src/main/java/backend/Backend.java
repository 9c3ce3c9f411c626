// Stand-in for the app's backend server (the real one can't be had): an HTTP server on 127.0.0.1
// that decrypts each request body with the app's AES scheme (a body sent as plain JSON, as the
// image upload does, is read as is and answered in plain), dispatches on its "MCA" to the
// registered operations, and answers {code, msg, _token, tdata} encrypted the same way. Every MCA
// but GET_TOKEN needs a _token the server handed out, else it answers code 100 (token expired).
// A form post (the VOD upload host's token request) goes to the operation named by the last
// segment of its path, needs no token, and is answered with the bare tdata in plain JSON.
// Pictures the store names as "/img/<path>" (its "images" table: uploads as sent, the seeded ones
// drawn in their colour and size) are served at that path and answered on the host the request
// came to, so the app reaches them at the stand-in's own address.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import javax.imageio.ImageIO;

public final class Backend {
    private final HttpServer server;
    private final Store store = Store.seeded();
    private final Map<String, Operation> operations = new HashMap<>();

    private Backend(int port) throws IOException {
        for (Operations group : ServiceLoader.load(Operations.class, Backend.class.getClassLoader())) {
            Map<String, Operation> added = new HashMap<>();
            group.register(added);
            for (String mca : added.keySet()) {
                if (operations.containsKey(mca)) throw new IllegalStateException("MCA registered twice: " + mca);
            }
            operations.putAll(added);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool()); // a slow exchange holds up no other
        server.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address to give the app as yoga.api.base. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/img/")) {
            image(exchange, exchange.getRequestURI().getPath().substring("/img/".length()));
            return;
        }
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        boolean plain = raw.startsWith("{");
        JsonObject body;
        try {
            body = JsonParser.parseString(plain ? raw : Crypto.decrypt(raw)).getAsJsonObject();
        } catch (RuntimeException e) {
            if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
                form(exchange, raw);
                return;
            }
            send(exchange, 404, "no such endpoint: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            return;
        }
        Request request;
        Answer answer;
        synchronized (store) {
            request = new Request(body, store);
            answer = answer(request);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String json = answer.envelope(request.token, "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/").toString();
        send(exchange, 200, plain ? json : Crypto.encrypt(json));
    }

    private void form(HttpExchange exchange, String raw) throws IOException {
        JsonObject pdata = new JsonObject();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) pdata.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String[] path = exchange.getRequestURI().getPath().split("/");
        JsonObject body = new JsonObject();
        body.addProperty("MCA", path.length == 0 ? "" : path[path.length - 1]);
        body.add("pdata", pdata);
        Operation operation = operations.get(Store.text(body, "MCA"));
        Answer answer;
        try {
            synchronized (store) {
                answer = operation == null ? Answer.fail("404", "no such form endpoint") : operation.handle(new Request(body, store));
            }
        } catch (Exception e) {
            answer = Answer.fail("500", e.toString());
        }
        send(exchange, "200".equals(answer.code) ? 200 : 404, answer.tdata == null ? answer.msg : answer.tdata.toString());
    }

    /** The picture of the "images" row with this path: its uploaded data, or drawn in its colour and size. */
    private void image(HttpExchange exchange, String path) throws IOException {
        JsonObject row;
        synchronized (store) {
            row = store.find("images", "path", path);
        }
        if (row == null) {
            send(exchange, 404, "no such image: " + path);
            return;
        }
        String data = Store.text(row, "data");
        byte[] bytes;
        if (!data.isEmpty()) {
            bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        } else {
            BufferedImage picture = new BufferedImage(row.get("width").getAsInt(), row.get("height").getAsInt(), BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) picture.getRaster().getDataBuffer()).getData(), Integer.parseInt(Store.text(row, "color").substring(1), 16));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(picture, path.endsWith(".png") ? "png" : "jpeg", out);
            bytes = out.toByteArray();
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer answer(Request request) {
        Operation operation = operations.get(request.mca);
        if (operation == null) return Answer.fail("404", "未知接口: " + request.mca);
        if (!"GET_TOKEN".equals(request.mca) && request.session == null) return Answer.fail("100", "token过期");
        try {
            return operation.handle(request); // the caller holds the store's lock
        } catch (Exception e) {
            e.printStackTrace();
            return Answer.fail("500", "服务器错误: " + e);
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in until killed: java backend.Backend [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + backend.url());
    }
}
