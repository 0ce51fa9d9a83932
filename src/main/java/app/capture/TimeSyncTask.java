/*
 * Configures the shared NtpClock and runs one sync. Under the clock's lock it sets the server, the
 * response-delay limit, the timeout and a new preferences-backed cache. It then optionally deletes
 * the cached sync values, syncs, and pushes time info whether or not the sync succeeded.
 */
package app.capture;

import android.app.Application;

import pro.userx.ApiUrls;
import timesync.TimeSyncHolder;

public final class TimeSyncTask implements Runnable {
    public final boolean clearCache;

    public TimeSyncTask(boolean clearCache) {
        this.clearCache = clearCache;
    }

    @Override
    public final void run() {
        try {
            UserXLog.logInfoTagged("TimerHelper", "syncTime start");
            long startTime = System.currentTimeMillis();
            Application application = SessionRecorder.getApplication();
            NtpClock inst = NtpClock.instance;
            String ntpServer = ApiUrls.getNtpServer();
            synchronized(inst) {
                inst.ntpServer = ntpServer;
            }
            synchronized(inst) {
                NtpClock.maxResponseDelay = 4000;
            }
            TimeSyncHolder timeSyncHolder;
            synchronized(inst) {
                timeSyncHolder = NtpClock.diskCache;
                // A new TimeSyncStore is attached on every run, replacing any earlier cache.
                timeSyncHolder.cache = new TimeSyncStore(application);
            }
            synchronized(inst) {
                 NtpClock.ntpTimeoutMs = 3000;
            }

            if (clearCache) {
                // The cast holds because a TimeSyncStore was just assigned. The three keys are
                // removed with separate asynchronous apply calls.
                Marker marker = timeSyncHolder.cache;
                if (marker != null) {
                    TimeSyncStore timeSyncStore = (TimeSyncStore)marker;
                    timeSyncStore.prefs.edit().remove("cached_boot_time").apply();
                    timeSyncStore.prefs.edit().remove("cached_device_uptime").apply();
                    timeSyncStore.prefs.edit().remove("cached_sntp_time").apply();
                }
            }

            inst.syncWithServer();
            long timerProcessedTime = System.currentTimeMillis() - startTime;
            StreamManager.pushTimeInfo();
            UserXLog.logInfoTagged("TimerHelper", "syncTime finished, processingTime: " + timerProcessedTime);
        } catch (Exception e) {
            // Time info is still pushed after a failed sync; only Exception is caught here.
            StreamManager.pushTimeInfo();
            UserXLog.logErrorTagged("TimerHelper", "syncTime error, msg: " + e.getMessage());
        }
    }
}
