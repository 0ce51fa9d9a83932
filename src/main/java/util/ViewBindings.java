/*
 * Logs one analytics event per finished connection attempt. Success records the attempt number and
 * duration, and failure records the attempt number and error text. connectStartTime must be set
 * when the attempt begins.
 */
package util;

import android.content.Context;

import java.util.Date;

import app.core.Analytics;

/**
 * Records how a connection attempt ended: its number, the time it took since connectStartTime,
 * and the error when it failed.
 */
public final class ViewBindings {
    public static long connectStartTime;

    public static void showMessage(Context context, String error, boolean ok) {
        // The attempt number is read from the vpn_helper preferences, and it is 1 when nothing was
        // stored.
        int attempt = context.getSharedPreferences("vpn_helper", Context.MODE_PRIVATE).getInt("connection_result_attempt", 1);
        // Integer division truncates to whole seconds, so 2500 ms gives 2.
        long seconds = (new Date().getTime() - connectStartTime) / 1000;
        if (ok) {
            Analytics.logEvent(context, "VPN_Connected", "attempt", String.valueOf(attempt), "duration", String.valueOf(seconds));
        } else {
            Analytics.logEvent(context, "VPN_ConnectError", "attempt", String.valueOf(attempt), "error", String.valueOf(error));
        }
    }
}
