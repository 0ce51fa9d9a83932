/*
 * Manages the current session's event stream, whose events are appended as JSON lines through
 * StreamFiles. pushEvent is the single write path, and the other push methods build specific event
 * types for it. finalizeStream closes the stream by pushing time and device info, then clears the
 * name and resets the event counter. deleteCurrentStream clears them and removes the files at the
 * stream's path. flushPendingEvents finalizes the stream and hands its name to the upload service.
 */
package app.capture;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pro.userx.ApiUrls;
import pro.userx.streaming.events.BaseStreamEvent;
import pro.userx.streaming.events.DeviceInfoStreamEvent;
import pro.userx.streaming.events.LogStreamEvent;
import pro.userx.streaming.events.SystemEventStreamEvent;
import pro.userx.streaming.events.TimeInfoStreamEvent;
import pro.userx.streaming.events.UserEventStreamEvent;

import deviceid.DeviceIdProvider;

public final class StreamManager {
    /**
     * Events pushed since the stream was last finalized or deleted, including ones whose write
     * failed.
     */
    public static final AtomicInteger lastStreamEventId = new AtomicInteger(0);
    public static String currentStreamName = null;

    /**
     * Returns the finalized stream's name, or null without pushing anything when no stream is
     * open.
     */
    public static String finalizeStream(Context context, boolean isFinish) {
        final String tag = "StreamingService";
        String result;
        if (currentStreamName == null) {
            SdkLog.logInfoTagged(tag, "finalize stream with empty stream");
            return null;
        }
        SdkLog.logInfoTagged(tag, "finalize stream");
        result = currentStreamName;
        // Time info is pushed first, then device info, both before the name is cleared.
        pushTimeInfo();
        SdkLog.logInfoTagged("DeviceScreenObserverService", "request cachedDisplaySize");
        DisplaySize displaySize = ScreenObserver.displaySize;
        // Falls back to reading the display size directly when none is cached, and to zeros when
        // that read fails.
        if (displaySize == null) {
            try {
                displaySize = DeviceInfo.readDisplaySize(context);
            } catch (Throwable ignored) {
                displaySize = new DisplaySize(0, 0, false, 0, 0);
            }
        }
        String token = SessionPrefs.getApiKey();
        String packageName = context.getPackageName();
        boolean isTablet = DeviceInfo.isTablet();
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        String deviceName = DeviceInfo.getDeviceName();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.logTagException("getAppVersion", e);
            appVersion = "1.0";
        }
        // The version code is sent as a string.
        String buildNumber = String.valueOf(DeviceInfo.getVersionCode(context));
        String sdkVersion = Build.VERSION.RELEASE;
        int screenWidth = displaySize.width;
        int screenHeight = displaySize.height;
        boolean isLandscape = displaySize.landscape;
        int dpi = displaySize.dpi;
        int density = displaySize.density;
        String deviceId = DeviceIdProvider.getDeviceId(context);
        String userId = SessionPrefs.instance.prefs.getString("USER_ID", null);
        String externalId = SessionPrefs.getExternalId();
        HashMap<String, String> thirdPartyIds = SessionPrefs.getThirdPartyIds();
        pushEvent(new DeviceInfoStreamEvent(token, packageName, "4.1.4", 223, isTablet, androidId, deviceName, manufacturer, model, appVersion, buildNumber, sdkVersion, screenWidth, screenHeight, isLandscape, dpi, density, deviceId, userId, externalId, thirdPartyIds, isFinish));
        currentStreamName = null;
        lastStreamEventId.set(0);
        return result;
    }

    public static void pushEvent(BaseStreamEvent event) {
        final String tag = "StreamingService";
        // Events are dropped when the last init was in manual mode and manual recording is not
        // running.
        if (SessionPrefs.instance.prefs.getBoolean("LAST_INIT_IN_MANUAL_MODE", false) &&
            !SessionRecorder.instance.sessionFlags.manualRecording.get()) {
            SdkLog.logInfoTagged(tag, "ignore stream push! sessionRecordingInProcess = false");

            return;
        }
        try {
            // Counted before serialization, so events whose toJson throws are counted too.
            lastStreamEventId.incrementAndGet();

            String eventJson = event.toJson();

            boolean writeResult = StreamFiles.appendMetaLine(eventJson);
            // A failed append is only logged, not retried.
            if (!writeResult) {

                SdkLog.logWarning(tag, "pushEvent with writeResult=false! eventJson: "
                    + eventJson);
            }
        } catch (Exception e) {
            SdkLog.logErrorWithCause(tag, "Unable to pushEvent", e);
        }
    }

    public static void pushSystemEvent(String metaInfo, String metaKey, String metaValue) {
        HashMap<String, String> meta = new HashMap<>();
        meta.put(metaKey, metaValue);
        pushEvent(new SystemEventStreamEvent(SystemClock.elapsedRealtime(), metaInfo, meta));
    }

    public static void pushUserEvent(String eventType, HashMap<String, String> meta) {
        // User events are capped at 500. Example: at count 499 the event is pushed, the count
        // becomes 500 and a USER_EVENTS_LIMIT event follows; at 500, nothing is pushed.
        AtomicInteger userEventCount = SharedFlags.userEventCount;
        int currentCount = userEventCount.get();
        if (currentCount < 500) {
            pushEvent(new UserEventStreamEvent(0L, eventType, meta));
            userEventCount.incrementAndGet();
            int newCount = currentCount + 1;
            if (newCount == 500) {
                pushEvent(new SystemEventStreamEvent(SystemClock.elapsedRealtime(), "USER_EVENTS_LIMIT", null));
            }
        }
    }

    public static void pushLogEvent(String message) {
        pushEvent(new LogStreamEvent(SystemClock.elapsedRealtime(), message));
    }

    public static void pushTimeInfo() {
        long localTime = System.currentTimeMillis();
        Long ntpTime = null;
        try {
            // currentTrueTime can throw; such errors are ignored and the event then carries 0 for
            // the network time.
            if (NtpClock.isSynced()) {
                ntpTime = NtpClock.currentTrueTime().getTime();
            }
        } catch (Exception ignored) {
        }
        long ntpValue = ntpTime == null ? 0L : ntpTime;
        long elapsed = SystemClock.elapsedRealtime();
        pushEvent(new TimeInfoStreamEvent(localTime, ntpValue, elapsed));
    }

    public static String streamPathFor(String streamName) {
        return streamsDirectory() + "/" + streamName;
    }

    public static void deleteCurrentStream() {
        final String tag = "StreamingService";
        SdkLog.logInfoTagged(tag, "deleteCurrentStream requested");

        String message = "";
        if (currentStreamName != null) {
            String deletedName = currentStreamName;
            // Name and counter are cleared before the files are deleted.
            currentStreamName = null;
            lastStreamEventId.set(0);
            String path = streamPathFor(deletedName);
            StreamFiles.deleteRecursively(path);
            message = "deleteCurrentStream finished, deleted stream name: " + deletedName;
        } else message = "deleteCurrentStream exit, no session";
        SdkLog.logInfoTagged(tag, message);
    }

    public static String streamsDirectory() {
        return ApiUrls.getRootDirectory() + "/streams";
    }

    /**
     * Finalizes the open stream and schedules its upload, as going to the background does. Before
     * init there is no ApiService, and the events wait in the stream.
     */
    public static void flushPendingEvents() {
        SessionRecorder recorder = SessionRecorder.instance;
        Application application = SessionRecorder.getApplication();
        if (recorder == null || recorder.apiService == null || application == null) {
            return;
        }
        // finalizeStream returns null when no stream is open, and that null is passed on to
        // uploadSession.
        String streamName = finalizeStream(application, recorder.sessionFlags.isTriggerMode());
        recorder.apiService.uploadSession(streamName, false);
    }
}
