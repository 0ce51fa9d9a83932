// Stand-in for the VPN provider's hosts API server: answers GET /hosts on 127.0.0.1 (a free port)
// with the hosts.json shipped beside this file, and publishes its address in the system property
// HostsClient reads. Started by whoever needs it (a test, or the start command).
package core;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class HostsServer {
    // Relative to the project directory, where Maven runs the tests and the start command.
    public static final Path DATA_FILE = Paths.get("stubs", "core", "hosts.json");

    private static HttpServer server;

    // Returns the published address, "http://127.0.0.1:<port>".
    public static synchronized String start() throws IOException {
        if (server == null) {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            httpServer.createContext("/hosts", exchange -> {
                byte[] body = Files.readAllBytes(DATA_FILE);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            httpServer.start();
            server = httpServer;
            System.setProperty(HostsClient.URL_PROPERTY, "http://127.0.0.1:" + httpServer.getAddress().getPort());
        }
        return System.getProperty(HostsClient.URL_PROPERTY);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(HostsClient.URL_PROPERTY);
        }
    }
}
