/*
 * On connectivity broadcasts, reads the active network's type name, maps it to a NetworkType and
 * pushes it as a system event, but only while an activity is current.
 */
package app.capture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pro.userx.server.model.request.NetworkType;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, fromValue receives null.
            NetworkType networkType = NetworkType.fromValue(activeNetworkInfo == null ? null : activeNetworkInfo.getTypeName());
            if (ActivityTracker.getCurrentActivity() != null) {
                StreamManager.pushSystemEvent("USERX_NETWORK_TYPE", "value", networkType.getValue());
            }
        }
    }
}
