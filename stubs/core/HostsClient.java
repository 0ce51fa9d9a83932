// Stand-in for the VPN provider SDK's hosts API client. It asks the local hosts server (HostsServer)
// whose address is the system property "hosts.api.url", off the main thread, and reports back on
// the main thread: onStart, then onResponse with the parsed hosts (null on failure), then onFinish.
package core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import callbacks.HostsListener;
import shared.HostsResponse;

public final class HostsClient {
    public static final String URL_PROPERTY = "hosts.api.url";

    // A set, so a listener added twice is called once.
    private final Set<HostsListener> listeners = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(HostsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(HostsListener listener) {
        listeners.remove(listener);
    }

    public void requestHosts() {
        for (HostsListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
        String address = System.getProperty(URL_PROPERTY);
        new Thread(() -> {
            HostsResponse response = null;
            try {
                response = fetch(address);
            } catch (Exception e) {
                Log.w("HostsClient", "hosts request failed", e);
            }
            HostsResponse result = response;
            mainHandler.post(() -> {
                for (HostsListener listener : new ArrayList<>(listeners)) {
                    listener.onResponse(result);
                    listener.onFinish();
                }
            });
        }, "hosts-request").start();
    }

    private static HostsResponse fetch(String address) throws IOException {
        if (address == null) {
            throw new IOException(URL_PROPERTY + " is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address + "/hosts").openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            HostsResponse response = new Gson().fromJson(body.toString(StandardCharsets.UTF_8.name()), HostsResponse.class);
            if (response == null || response.hosts == null) {
                throw new IOException("no hosts in the answer");
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
