/*
 * Fetches remote settings by posting a caller-supplied JSON body to the getConfigs endpoint over
 * the console TLS context, parsing the reply and storing its fields in SessionPrefs' shared
 * preferences. A blocked or inactive account instead records a blocking duration, a start time and
 * the app version code. After a completed exchange the new settings are applied to a live
 * SessionRecorder, which may start, stop or cut back recording. The call blocks on network I/O,
 * which Android forbids on the main thread.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import app.core.DateFormats;
import pro.userx.ApiUrls;
import pro.userx.server.model.response.ClientConfigApiResponse;
import pro.userx.server.model.response.ErrorCode;
import pro.userx.server.model.response.SendingMethod;
import pro.userx.server.model.response.Status;

public final class ConfigRequestTask extends BaseTask {
    public ConfigRequestTask(Context context) {
        super(context);
    }

    /**
     * The body is sent as-is in UTF-8; a null body throws inside the try and is logged as a
     * failure.
     */
    public final void requestConfigs(String body) {
        boolean success = false;
        // The request time is committed synchronously before any network work, so it is recorded
        // even when the request fails.
        long currentTimeMillis = System.currentTimeMillis();
        SessionPrefs sessionPrefs = SessionPrefs.instance;
        SharedPreferences.Editor edit = sessionPrefs.prefs.edit();
        edit.putLong("LAST_CONFIGS_REQUEST_STAMP", currentTimeMillis);
        edit.commit();
        UserXLog.logInfo("Download configs");
        try {
            // The endpoint base depends on the API key, and the same key is also sent as a header.
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(ApiUrls.getBaseUrl(SessionPrefs.getApiKey()) + "api/getConfigs").openConnection();
            applySsl(httpURLConnection, this.apiConsoleSslContext);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setRequestProperty("Api-Key", SessionPrefs.getApiKey());
            httpURLConnection.setRequestProperty("Sdk-Version", String.valueOf(223));
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Connection", "Close");
            httpURLConnection.setDoInput(true);
            // connect() comes first; the body is then written, flushed and closed before
            // getResponseCode() waits for the reply.
            httpURLConnection.connect();
            DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            dataOutputStream.write(body.getBytes("UTF-8"));
            dataOutputStream.flush();
            dataOutputStream.close();
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                // Only a 200 reply is read, and its JSON body is parsed into a
                // ClientConfigApiResponse.
                JSONObject json = DateFormats.readJson(httpURLConnection.getInputStream());
                ClientConfigApiResponse response = DateFormats.parseClientConfig(json);
                // An OK status with a blocked account is handled like the ACCOUNT_INACTIVE error
                // below: the blocking duration, start time and current version code are saved, and
                // no other setting is touched.
                if (response.getStatus() == Status.OK && response.data.isBlocked()) {
                    Log.e("UserX", json.toString());
                    SessionPrefs.setAccountInactiveTime(response.data.getBlockingDuration());
                    long inactiveStartTime = System.currentTimeMillis();
                    SharedPreferences.Editor inactiveEditor = SessionPrefs.instance.prefs.edit();
                    inactiveEditor.putLong("ACCOUNT_INACTIVE_START_TIME", inactiveStartTime);
                    inactiveEditor.commit();
                    long versionCode = DeviceInfo.getVersionCode(this.context);
                    SharedPreferences.Editor versionEditor = SessionPrefs.instance.prefs.edit();
                    versionEditor.putLong("VERSION_CODE", versionCode);
                    versionEditor.commit();
                    UserXLog.logInfoTagged("RequestConfigsTask", "Download configs err, code: ACCOUNT_INACTIVE");
                } else {
                    // Normal case: each setting is written under its own key with its own
                    // synchronous commit.
                    if (response.getStatus() == Status.OK) {
                        SessionPrefs.setAllowSaveVideo(response.data.allowSaveVideo);
                        int fps = response.data.fps;
                        SharedPreferences.Editor fpsEditor = SessionPrefs.instance.prefs.edit();
                        fpsEditor.putInt("FPS", fps);
                        fpsEditor.commit();
                        SendingMethod sendingMethod = response.data.sendingMethod;
                        SharedPreferences.Editor sendingMethodEditor = SessionPrefs.instance.prefs.edit();
                        // The enum constant's name is stored, so reading it back depends on the
                        // same constant names.
                        sendingMethodEditor.putString("SENDING_METHOD", sendingMethod.name());
                        sendingMethodEditor.commit();
                        boolean crashlyticsEnabled = response.data.crashlyticsEnabled;
                        SharedPreferences.Editor crashlyticsEditor = SessionPrefs.instance.prefs.edit();
                        crashlyticsEditor.putBoolean("CRASHLYTICS_ENABLED", crashlyticsEnabled);
                        crashlyticsEditor.commit();
                        boolean googleAnalyticsEnabled = response.data.googleAnalyticsEnabled;
                        SharedPreferences.Editor gaEditor = SessionPrefs.instance.prefs.edit();
                        gaEditor.putBoolean("GA_ENABLED", googleAnalyticsEnabled);
                        gaEditor.commit();
                        boolean needToUploadAppIcon = response.data.needToUploadAppIcon;
                        SharedPreferences.Editor appIconEditor = SessionPrefs.instance.prefs.edit();
                        appIconEditor.putBoolean("NEED_TO_UPLOAD_APP_ICON", needToUploadAppIcon);
                        appIconEditor.commit();
                        boolean allowRecordSession = response.data.allowRecordSession;
                        SharedPreferences.Editor recordSessionEditor = SessionPrefs.instance.prefs.edit();
                        recordSessionEditor.putBoolean("ALLOW_RECORD_SESSION", allowRecordSession);
                        recordSessionEditor.commit();
                        boolean manualVideoRecordEnabled = response.data.manualVideoRecordEnabled;
                        SharedPreferences.Editor manualVideoEditor = SessionPrefs.instance.prefs.edit();
                        manualVideoEditor.putBoolean("MANUAL_VIDEO_RECORD_ENABLED", manualVideoRecordEnabled);
                        manualVideoEditor.commit();
                        boolean debug = response.data.debug;
                        SharedPreferences.Editor debugEditor = SessionPrefs.instance.prefs.edit();
                        debugEditor.putBoolean("DEBUG", debug);
                        debugEditor.commit();
                        boolean screensCompareDisabled = response.data.screensCompareDisabled;
                        SharedPreferences.Editor screensCompareEditor = SessionPrefs.instance.prefs.edit();
                        screensCompareEditor.putBoolean("SCREENS_COMPARE_DISABLED", screensCompareDisabled);
                        screensCompareEditor.commit();
                        // Setting the inactive time to 0 clears any earlier block once the server
                        // reports OK again.
                        SessionPrefs.setAccountInactiveTime(0L);
                        boolean isAllowTriggerMode = response.data.isAllowTriggerMode();
                        SharedPreferences.Editor triggerModeEditor = SessionPrefs.instance.prefs.edit();
                        triggerModeEditor.putBoolean("TRIGGER_MODE_ALLOWED", isAllowTriggerMode);
                        triggerModeEditor.commit();
                        UserXLog.logInfoTagged("RequestConfigsTask", "Download configs success, status: OK");
                    } else if (response.errorCode == ErrorCode.ACCOUNT_INACTIVE) {
                        Log.e("UserX", json.toString());
                        SessionPrefs.setAccountInactiveTime(response.data.getBlockingDuration());
                        long inactiveStartTime = System.currentTimeMillis();
                        SharedPreferences.Editor inactiveEditor = SessionPrefs.instance.prefs.edit();
                        inactiveEditor.putLong("ACCOUNT_INACTIVE_START_TIME", inactiveStartTime);
                        inactiveEditor.commit();
                        long versionCode = DeviceInfo.getVersionCode(this.context);
                        SharedPreferences.Editor versionEditor = SessionPrefs.instance.prefs.edit();
                        versionEditor.putLong("VERSION_CODE", versionCode);
                        versionEditor.commit();
                        UserXLog.logInfoTagged("RequestConfigsTask", "Download configs err, code: ACCOUNT_INACTIVE");
                    } else if (response.errorCode == ErrorCode.OTHER_ERROR) {
                        Log.e("UserX", json.toString());
                        UserXLog.logInfoTagged("RequestConfigsTask", "Download configs err, code: OTHER_ERROR");
                    }
                }
                // Reached for every parsed 200 reply, including the error branches, so success
                // means the exchange completed, not that settings were applied.
                UserXLog.logInfo("Download configs success");
                StreamManager.pushLogEvent("DownloadConfigs: success");
                success = true;
            } else {
                UserXLog.logInfoTagged("RequestConfigsTask", "Download configs err, code: " + responseCode);
                StreamManager.pushLogEvent("DownloadConfigs: err, code: " + responseCode);
            }
        } catch (Exception e) {
            UserXLog.logErrorWithCause("RequestConfigsTask", "Failed to parse response!", e);
            StreamManager.pushLogEvent("DownloadConfigs: err, Failed to parse response! Msg:" + e.getMessage());
        } catch (OutOfMemoryError e) {
            UserXLog.logErrorWithCause("RequestConfigsTask", "OutOfMemoryError!", e);
            StreamManager.pushLogEvent("DownloadConfigs: err, OutOfMemoryError!");
        }
        // The recorder is adjusted only after a completed exchange and only once it has been
        // initialized; the preferences written above are already committed here.
        if (success && SessionRecorder.isInitialized.get()) {
            SessionRecorder sessionRecorder = SessionRecorder.instance;
            if (SessionRecorder.isRecordSessionAllowed()) {
                // A session already under way is not restarted by a repeated config fetch.
                if (!sessionRecorder.sessionFlags.sessionStarted.get()) {
                    sessionRecorder.startTrackingSession();
                    sessionRecorder.startVideoRecording();
                }
            } else {
                // When recording is no longer allowed, recording stops and the current stream is
                // deleted.
                SessionRecorder.stopRecording(true);
                StreamManager.deleteCurrentStream();
            }
            // If screen recording is not allowed, the frame scheduler is stopped and its reference
            // dropped.
            if (!sessionRecorder.sessionFlags.isScreenRecordingAllowed()) {
                RecorderHolder recorderHolder = sessionRecorder.recorderHolder;
                recorderHolder.getScheduler().stop();
                recorderHolder.scheduler = null;
            }
        }
    }
}
