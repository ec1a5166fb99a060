/*
 * Stand-in for the library's own servers (config, events, in-app verify, catalogue), which cannot
 * be had here: one small HTTP server on 127.0.0.1 that the example host and the tests start. It
 * keeps every request it receives, serves config.json kept beside this file, keeps the events
 * posted to /events, answers a purchase check as unpaid and any other path as not found.
 */
package pellevan.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServersStandIn {
    /** Set to true only by tests, so that a purchase check is answered as paid. */
    public static volatile boolean paid = false;

    /** Every request received, as "METHOD /path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The bodies posted to /events. */
    public final List<String> events = new CopyOnWriteArrayList<>();

    private final HttpServer server;

    public ServersStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the settings are pointed at, such as http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String answer;
        int status = 200;
        if (path.startsWith("/config/")) {
            answer = new String(Files.readAllBytes(Paths.get("stubs/pellevan/standin/config.json")), StandardCharsets.UTF_8);
        } else if (path.startsWith("/iap/verify/")) {
            answer = paid ? "{\"success\":true,\"adjust_iap_token\":\"standin\"}" : "{\"success\":false}";
        } else if (path.equals("/events")) {
            events.add(body);
            answer = "{}";
        } else {
            answer = "{}";
            status = 404;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
