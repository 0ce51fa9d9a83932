/*
 * Writes the last sync's readings into the SharedPreferences of the cache set on this holder. When
 * no cache is set, caching is silently skipped. The cache must be a TimeSyncStore, because its
 * prefs are reached through a cast.
 */
package timesync;

import android.content.SharedPreferences;

import app.capture.Marker;
import app.capture.NtpTimestamp;
import app.capture.TimeSyncStore;

/**
 * NtpClock's disk cache: after a sync it keeps the true time, the uptime it was taken at and the
 * boot time they give, so a restarted process can serve true time without asking again.
 */
public final class TimeSyncHolder {
    public Marker cache;

    public TimeSyncHolder(int unused, int unusedFlags) {
    }

    public boolean isCacheUnavailable() {
        return cache == null;
    }

    public void cacheTrueTime(NtpTimestamp state) {
        if (isCacheUnavailable()) {
            return;
        }
        long trueTime = state.clockOffset.get();
        long uptime = state.syncTime.get();
        SharedPreferences prefs = ((TimeSyncStore) cache).prefs;
        // All three values go in one edit, and apply writes asynchronously. Boot time is
        // clockOffset minus syncTime; for example, 1,700,000 - 200,000 = 1,500,000.
        prefs.edit()
                .putLong("cached_sntp_time", trueTime)
                .putLong("cached_device_uptime", uptime)
                .putLong("cached_boot_time", trueTime - uptime)
                .apply();
    }
}
