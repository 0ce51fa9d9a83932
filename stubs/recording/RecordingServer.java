// Stand-in for the session recorder's API server, which can't be had: a local HTTP server on
// 127.0.0.1 and a free port. start() puts its address in the system property "pro.userx.API_URL"
// (ApiUrls.API_URL), where the recorder looks for its server. It answers the four routes the
// recorder posts to: api/getConfigs with the account's switches (configs, which a test may
// change), api/uploadSessionV2 with whether video may follow, api/uploadVideo after checking the
// frame records (8-byte time, 4-byte length, image), and api/uploadAppIcon. Every request is kept,
// with its headers and body, so a test can read them.
package recording;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pro.userx.ApiUrls;

public final class RecordingServer {
    public static final class Request {
        public final String path;
        public final String apiKey;
        public final String streamName;
        public final String deviceId;
        public final String appPackage;
        public final byte[] body;

        Request(HttpExchange exchange, byte[] body) {
            this.path = exchange.getRequestURI().getPath();
            this.apiKey = exchange.getRequestHeaders().getFirst("Api-Key");
            this.streamName = exchange.getRequestHeaders().getFirst("StreamName");
            this.deviceId = exchange.getRequestHeaders().getFirst("DeviceId");
            this.appPackage = exchange.getRequestHeaders().getFirst("AppPackage");
            this.body = body;
        }
    }

    private final HttpServer server;
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** The account's switches, sent as the data of every getConfigs answer. */
    public static final String CONFIGS = "{\"allowSaveVideo\":true,\"fps\":3,\"sendingMethod\":\"ANY\",\"allowRecordSession\":true,"
            + "\"manualVideoRecordEnabled\":false,\"needToUploadAppIcon\":false,\"debug\":true,\"blocked\":false,"
            + "\"blockingDuration\":0,\"allowTriggerMode\":true}";
    public volatile String configs = CONFIGS;
    public volatile boolean canUploadVideo = true;
    /** Frames received through api/uploadVideo. */
    public volatile int frames;

    private RecordingServer(HttpServer server) {
        this.server = server;
    }

    public static RecordingServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        RecordingServer recording = new RecordingServer(http);
        http.createContext("/", recording::handle);
        http.start();
        recording.publish();
        return recording;
    }

    /** Makes this server the recorder's (Robolectric may run one per sandbox, each with its own classes). */
    public void publish() {
        System.setProperty(ApiUrls.API_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(ApiUrls.API_URL);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Request request = new Request(exchange, body);
        requests.add(request);
        int status = 200;
        String answer;
        if (request.apiKey == null || request.apiKey.isEmpty()) {
            status = 401;
            answer = "{\"status\":\"ERROR\",\"errorCode\":\"OTHER_ERROR\"}";
        } else if (request.path.equals("/api/getConfigs")) {
            answer = "{\"status\":\"OK\",\"data\":" + configs + "}";
        } else if (request.path.equals("/api/uploadSessionV2")) {
            answer = "{\"status\":\"OK\",\"data\":{\"canUploadVideo\":" + canUploadVideo + "}}";
        } else if (request.path.equals("/api/uploadVideo")) {
            int count = countFrames(body);
            if (count < 0) {
                answer = "{\"status\":\"ERROR\",\"errorCode\":\"OTHER_ERROR\"}";
            } else {
                frames += count;
                answer = "{\"status\":\"OK\"}";
            }
        } else if (request.path.equals("/api/uploadAppIcon")) {
            answer = "{\"status\":\"OK\"}";
        } else {
            status = 404;
            answer = "{\"status\":\"ERROR\",\"errorCode\":\"OTHER_ERROR\"}";
        }
        System.out.println("recording server: POST " + request.path + " (" + body.length + " bytes"
                + (request.streamName == null ? "" : ", stream " + request.streamName) + ") -> " + status + " " + answer);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Counts the frame records of screens.bin files sent back to back; -1 when they don't add up. */
    private static int countFrames(byte[] body) {
        ByteBuffer buffer = ByteBuffer.wrap(body);
        int count = 0;
        while (buffer.remaining() >= 12) {
            buffer.getLong();
            int length = buffer.getInt();
            if (length < 0 || length > buffer.remaining()) {
                return -1;
            }
            buffer.position(buffer.position() + length);
            count++;
        }
        return buffer.remaining() == 0 ? count : -1;
    }
}
