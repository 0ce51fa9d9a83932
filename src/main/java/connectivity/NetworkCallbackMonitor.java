/*
 * Holds only the ConnectivityManager, final and set at construction; no network callback is
 * registered by the code here.
 */
package connectivity;

import android.net.ConnectivityManager;

/**
 * Connectivity monitor for API 24 and above, built on ConnectivityManager network callbacks.
 * NetworkErrorActivity builds it lazily and calls nothing on it.
 */
public final class NetworkCallbackMonitor {
    public final ConnectivityManager connectivityManager;

    public NetworkCallbackMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
