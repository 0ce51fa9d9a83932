/*
 * Holds two process-wide atomic values and turns a battery level into a BATTERY_STATUS system
 * event on the event stream. The level is sent as text, and the state is always reported as
 * UNKNOWN.
 */
package app.capture;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.streaming.events.SystemEventStreamEvent;

public final class BatteryMonitor {
    public static final AtomicLong lastBackPressTime = new AtomicLong(0);
    public static final AtomicBoolean storageFullReported = new AtomicBoolean(false);

    public static void sendBatteryStatus(int level) {
        // With no current activity the reading is dropped, not queued, so battery changes while
        // the app is in the background leave no event.
        if (ActivityTracker.getCurrentActivity() != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("level", String.valueOf(level));
            params.put("state", "UNKNOWN");
            StreamManager.pushEvent(new SystemEventStreamEvent(
                    SystemClock.elapsedRealtime(),
                    "BATTERY_STATUS",
                    params
            ));
        }
    }
}
