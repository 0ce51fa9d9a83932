// Stand-in for the attribution server (Install.php, Conversion.php, RegisterActions.php), which
// can't be had: a local HTTP server on 127.0.0.1 and a free port. start() puts its address in the
// system property "attribution.url", where AttributionManager looks for the server. Install and
// Conversion answer the posted data with a tid for the install; RegisterActions keeps the actions
// it is sent. Every request is kept, so a test can read them.
package attribution;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AttributionServer {
    private final HttpServer server;
    /** "Install.php {...posted json...}", one entry per request. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private AttributionServer(HttpServer server) {
        this.server = server;
    }

    public static AttributionServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AttributionServer attribution = new AttributionServer(http);
        http.createContext("/", attribution::handle);
        http.start();
        attribution.publish();
        return attribution;
    }

    /** Points the app at this server. */
    public void publish() {
        System.setProperty("attribution.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(name + " " + body);
        String answer;
        int status = 200;
        if (name.equals("Install.php") || name.equals("Conversion.php")) {
            JsonObject data = JsonParser.parseString(body).getAsJsonObject();
            if (!data.has("tid")) {
                data.addProperty("tid", "local-" + data.get("installId").getAsString());
            }
            answer = data.toString();
        } else if (name.equals("RegisterActions.php")) {
            answer = "{}";
        } else {
            status = 404;
            answer = "{}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
