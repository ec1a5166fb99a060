/*
 * Stand-in for the library's own servers (config, events, in-app verify, catalogue), which cannot
 * be had here: one small HTTP server on 127.0.0.1 that the example host and the tests start. It
 * keeps every request it receives, serves config.json kept beside this file, keeps the events
 * posted to /events, answers a purchase check as unpaid, answers GET /catalogue with a plain page
 * that names the deeplink asked for, and answers any other path as not found.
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
    /** Every request received, as "METHOD /path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The bodies posted to /events. */
    public final List<String> events = new CopyOnWriteArrayList<>();

    /** The server itself, on which a test may register a handler of its own for a path. */
    public final HttpServer server;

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
        String type = "application/json";
        if (path.startsWith("/config/")) {
            answer = new String(Files.readAllBytes(Paths.get("stubs/pellevan/standin/config.json")), StandardCharsets.UTF_8);
        } else if (path.startsWith("/iap/verify/")) {
            answer = "{\"success\":false}";
        } else if (path.equals("/catalogue") && exchange.getRequestMethod().equals("GET")) {
            String deeplink = "";
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                if (pair.startsWith("deeplink=")) deeplink = pair.substring("deeplink=".length());
            }
            answer = "<html><body><h1>Catalogue</h1><p>" + deeplink + "</p></body></html>";
            type = "text/html";
        } else if (path.equals("/events")) {
            events.add(body);
            answer = "{}";
        } else {
            answer = "{}";
            status = 404;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
