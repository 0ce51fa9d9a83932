// Stand-in for the VPN SDK's tunnel engine (no tunnel device can be had here). It carries no
// traffic: connect reports "CONNECTING", then, after a short set-up delay, connected for a known
// country code or an error and disconnected for anything else; disconnect reports disconnected.
// Every report is posted on the main thread.
package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.VpnListener;

public final class VpnEngine {
    public static final String STATE_DISCONNECTED = "DISCONNECTED";
    public static final String STATE_CONNECTING = "CONNECTING";
    public static final String STATE_CONNECTED = "CONNECTED";

    /** Set-up time of a connection, in milliseconds. */
    public static long connectDelayMs = 1000L;

    // Public so tests can drop the engine between runs.
    public static VpnEngine instance;

    private final List<VpnListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingConnect;
    public String state = STATE_DISCONNECTED;
    public String country;

    public static synchronized VpnEngine get(Context context) {
        if (instance == null) {
            instance = new VpnEngine();
        }
        return instance;
    }

    public void addListener(VpnListener listener) {
        listeners.add(listener);
    }

    public void removeListener(VpnListener listener) {
        listeners.remove(listener);
    }

    public void connect(String country) {
        cancelPending();
        this.country = country;
        state = STATE_CONNECTING;
        handler.post(() -> {
            for (VpnListener listener : listeners) {
                listener.onEvent(STATE_CONNECTING);
            }
        });
        pendingConnect = () -> {
            pendingConnect = null;
            if (Arrays.asList(Locale.getISOCountries()).contains(country)) {
                state = STATE_CONNECTED;
                for (VpnListener listener : listeners) {
                    listener.onConnected();
                }
            } else {
                state = STATE_DISCONNECTED;
                for (VpnListener listener : listeners) {
                    listener.onError(new IllegalArgumentException("No server for country " + country));
                }
                for (VpnListener listener : listeners) {
                    listener.onDisconnected();
                }
            }
        };
        handler.postDelayed(pendingConnect, connectDelayMs);
    }

    public void disconnect() {
        boolean wasUp = cancelPending() || !STATE_DISCONNECTED.equals(state);
        state = STATE_DISCONNECTED;
        if (wasUp) {
            handler.post(() -> {
                for (VpnListener listener : listeners) {
                    listener.onDisconnected();
                }
            });
        }
    }

    private boolean cancelPending() {
        if (pendingConnect == null) {
            return false;
        }
        handler.removeCallbacks(pendingConnect);
        pendingConnect = null;
        return true;
    }
}
