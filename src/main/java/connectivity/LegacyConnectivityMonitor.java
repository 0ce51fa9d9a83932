/*
 * Holds only the activity and its ConnectivityManager, both final and set at construction; it
 * registers nothing and keeps no connection state of its own.
 */
package connectivity;

import android.app.Activity;
import android.net.ConnectivityManager;

/**
 * Connectivity monitor for API levels below 24, tied to an activity. NetworkErrorActivity builds
 * it lazily and calls nothing on it.
 */
public final class LegacyConnectivityMonitor {
    public final Activity activity;
    public final ConnectivityManager connectivityManager;

    public LegacyConnectivityMonitor(Activity activity, ConnectivityManager connectivityManager) {
        this.activity = activity;
        this.connectivityManager = connectivityManager;
    }
}
