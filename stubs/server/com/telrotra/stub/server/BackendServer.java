// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's own backend servers (https://api-master.example/,
 * https://api.mobility.example/, https://api-master.service.example/ and the identity SDK's
 * workflow API): one in-process HTTP server on a loopback port that answers the calls of the
 * app's Retrofit interfaces with the same verbs, paths, x-access-token header and JSON shapes,
 * working on in-memory state ({@link Store}).
 *
 * <p>The app reaches it through com.telrotra.android.core.common.di.BackendUrl: with the system
 * property "telrotra.backend.url" set to {@link #url()}, each Retrofit client's base URL becomes
 * url() + its own host + "/", so the first path segment names the host that the code calls.
 *
 * <p>Start command: {@code java -cp <test classpath> com.telrotra.stub.server.BackendServer [port]}
 * prints the URL and serves until the process ends.
 */
public final class BackendServer {

    /** Hosts as the code names them; the first path segment of every request. */
    public static final String CORE_HOST = "api-master.example";
    public static final String LOGIN_HOST = "api.mobility.example";
    public static final String SERVICE_HOST = "api-master.service.example";

    static {
        // Without TCP_NODELAY each small reply waits ~40 ms for the client's delayed ACK.
        if (System.getProperty("sun.net.httpserver.nodelay") == null) {
            System.setProperty("sun.net.httpserver.nodelay", "true");
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final Router router = new Router();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService executor;
    private final int requestedPort;

    public BackendServer() {
        this(0);
    }

    public BackendServer(int port) {
        this.requestedPort = port;
        this.store = new Store();
        UserRoutes.register(router);
        PaymentRoutes.register(router);
        HubRoutes.register(router);
        RideRoutes.register(router);
        KitchenRoutes.register(router);
        TaxiRoutes.register(router);
        IdentityRoutes.register(router);
        OwnVehicleRoutes.register(router);
        MapboxRoutes.register(router);
    }

    public synchronized BackendServer start() {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open the stand-in backend port", e);
        }
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        store.baseUrl = url();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        executor = null;
    }

    /** e.g. "http://127.0.0.1:40123/" */
    public synchronized String url() {
        if (http == null) throw new IllegalStateException("The stand-in backend is not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The in-memory state, for tests that set up or read it (issued codes, rides, orders...). */
    public Store store() {
        return store;
    }

    /** "METHOD /host/path -> status" of every request so far. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 500;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        String method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        try {
            byte[] body = readAll(exchange.getRequestBody());
            List<String> segments = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (!segments.isEmpty() && segments.get(0).equals("static") && segments.size() == 2) {
                status = 200;
                contentType = "image/png";
                byte[] uploaded;
                synchronized (store) {
                    uploaded = store.uploads.get(segments.get(1));
                }
                out = uploaded != null ? uploaded : picture(segments.get(1));
            } else if (segments.isEmpty()) {
                throw ApiError.notFound("not_found", "No host segment in the path");
            } else {
                String host = segments.get(0);
                List<String> path = segments.subList(1, segments.size());
                if (!router.knowsHost(host)) {
                    // mapbox-sdk-services declares absolute paths (/geocoding/v5/..., /directions/v5/...),
                    // which drop the host segment of the base URL: those are Mapbox's.
                    host = MapboxRoutes.HOST;
                    path = segments;
                }
                Map<String, String> params = new LinkedHashMap<>();
                Router.Route route = router.find(host, method, path, params);
                if (route == null) {
                    if (router.knowsPath(host, path)) throw new ApiError(405, "method_not_allowed", method + " is not served here");
                    throw ApiError.notFound("not_found", "No such endpoint: " + method + " " + String.join("/", path));
                }
                Call call = new Call(method, host, String.join("/", path), params, query,
                        exchange.getRequestHeaders(), body, store);
                // The answer is written while the store is held: it may share objects with the store's state.
                synchronized (store) {
                    store.tick();
                    Object result = route.handler.handle(call);
                    if (result == Router.NO_CONTENT) {
                        status = 204;
                        out = new byte[0];
                    } else {
                        JsonElement json = result == null ? new JsonObject()
                                : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                        status = 200;
                        out = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("key", "server_error");
            err.addProperty("message", String.valueOf(e));
            out = GSON.toJson(err).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        log.add(method + " " + rawPath + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A small solid picture whose colour follows the name, for the image URLs the server hands out. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(server.url());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();   // serves until the process is ended
    }
}
