/*
 * Drives a session-recording singleton. init checks the API key and the account state in shared
 * preferences, stores the mode flags, then starts event tracking and video capture, schedules a
 * config download and finishes receiver setup on a background pool. Tracking runs a worker thread
 * that drains a bounded queue fed by touch events, and it registers activity lifecycle callbacks;
 * video capture is a scheduler held by recorderHolder. stopRecording and onGoToBackground pause or
 * tear this down, and the background path finalizes the stream and hands it to ApiService for
 * upload. The map setters only fill static fields of MapSnapshotCapture after type checks done by
 * reflection.
 */
package app.capture;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.DateFormats;
import app.core.Util;
import worker.EventWorker;

import pro.userx.ApiUrls;
import pro.userx.EventType;
import pro.userx.ScreenEvent;
import pro.userx.server.model.request.ClientConfigsRequest;
import pro.userx.server.model.request.ClientParamsRequest;

public final class SessionRecorder implements TouchEventSink {

    /**
     * Assigned in SingletonHolder's static initializer. init dereferences it, so SingletonHolder
     * must be loaded before init runs.
     */
    public static SessionRecorder instance;
    /**
     * A weak reference, so the recorder does not keep the application alive. getApplication falls
     * back to reflection while this is unset or has been cleared.
     */
    public static WeakReference<Application> applicationRef;
    public final SessionFlags sessionFlags;
    public ApiService apiService;
    public RecorderHolder recorderHolder;
    public Thread workerThread;
    /**
     * Raw-typed bounded queue shared with the EventWorker thread. It is null until
     * startTrackingSession and null again after stopRecording; while it is null, enqueueTouchEvent
     * drops events silently.
     */
    public ArrayBlockingQueue eventQueue;
    public ConfigStore config;
    /**
     * Set true by a manual stopScreenRecording and false by a manual startScreenRecording, the
     * opposite of the static isRecording flag.
     */
    public AtomicBoolean isScreenRecording;

    public static final AtomicBoolean isRecording = new AtomicBoolean(false);
    /**
     * Set in init before tracking starts. It refuses a second init and gates the public setters
     * and screen methods.
     */
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * Views are held by weak reference. removeViewReference prunes entries whose view has been
     * collected.
     */
    public static Vector<WeakReference<View>> registeredViews = new Vector<>();
    public final ActivityLifecycleCallbacks lifecycleCallbacks;

    static {
        // Runs at class load, before any init call, so no application reference exists yet and
        // getApplication uses reflection. Failures are only printed, so loading the class never
        // fails here.
        try {
            SessionPrefs.init(SessionRecorder.getApplication());
            ApiUrls.init(SessionRecorder.getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the process-wide ConfigStore, creating it on first use, so every recorder reads one
     * configuration. apiService and recorderHolder stay null until init.
     */
    public SessionRecorder() {
        if (ConfigStore.instance == null) {
            ConfigStore.instance = new ConfigStore();
        }
        this.config = ConfigStore.instance;
        this.isScreenRecording = new AtomicBoolean(false);
        this.lifecycleCallbacks = new ActivityLifecycleCallbacks();
        this.sessionFlags = new SessionFlags();
    }

    /**
     * Whether session recording is allowed
     *
     * @return boolean whether to record
     */
    public static boolean isRecordSessionAllowed() {
        // Needs both the allow flag (default true) and a zero ACCOUNT_INACTIVE_TIME. Any nonzero
        // inactive time blocks recording, even after the inactive window has passed.
        return SessionPrefs.instance.prefs.getBoolean("ALLOW_RECORD_SESSION", true) && SessionPrefs.instance.prefs.getLong("ACCOUNT_INACTIVE_TIME", 0) == 0;
    }

    /**
     * Initializes session recording
     *
     * @param application      app instance
     * @param api_key          API key
     * @param useManualSession whether the manual session mode is used
     * @param useTrigger       whether the trigger mode is used
     */
    public static void init(Application application, final String api_key, boolean useManualSession, boolean useTrigger) {
        UserXLog.logInfo(Util.newBuilder("Start initialization").append(useManualSession ? ", manual mode" : "").append(useTrigger ? ", trigger mode" : "").toString());
        // check GUID format
        if (!TextUtils.isEmpty(api_key) && (api_key.length() < 36 || !api_key.substring(0, 36).matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[34][0-9a-fA-F]{3}-[89ab][0-9a-fA-F]{3}-[0-9a-fA-F]{12}"))) {
            UserXLog.logInfo("ApiKey is not valid");
            return;
        }
        if (TextUtils.isEmpty(api_key)) {
            UserXLog.logError("ApiKey is empty");
        } else if (SessionPrefs.instance.prefs.getLong("ACCOUNT_INACTIVE_TIME", 0) > 0 && SessionPrefs.instance.prefs.getLong("VERSION_CODE", 0) == DeviceInfo.getVersionCode(SessionRecorder.getApplication()) && SessionPrefs.instance.prefs.getLong("ACCOUNT_INACTIVE_START_TIME", 0) + SessionPrefs.instance.prefs.getLong("ACCOUNT_INACTIVE_TIME", 0) > System.currentTimeMillis()) {
            UserXLog.logError("The account is not active");
        } else if (isInitialized.get()) {
            UserXLog.logError("UserX already initialized");
        } else {
            // When no application is passed, the one found by reflection is used.
            Application instance_application = application != null ? application : getCurrentApplication();
            instance.apiService = new ApiService(instance_application);
            instance.recorderHolder = new RecorderHolder();

            instance.sessionFlags.manualMode.set(useManualSession);
            // commit() writes synchronously, so the manual-mode choice is on disk before tracking
            // starts.
            SessionPrefs.instance.prefs.edit().putBoolean("LAST_INIT_IN_MANUAL_MODE", useManualSession).commit();
            instance.sessionFlags.triggerMode.set(useTrigger);
            // Set before the later steps run, so a second init is refused even if one of those
            // steps throws.
            isInitialized.set(true);

            // After an app update, and only when ApiUrls asks for it, the record and video
            // permissions are reset to true. The version code is stored right after, so this runs
            // once per update.
            if (ApiUrls.shouldResetOnUpdate() && SessionPrefs.instance.prefs.getLong("VERSION_CODE", 0) != DeviceInfo.getVersionCode(SessionRecorder.getApplication())) {
                SessionPrefs.instance.prefs.edit().putBoolean("ALLOW_RECORD_SESSION", true).commit();
                SessionPrefs.setAllowSaveVideo(true);
            }

            SessionPrefs.instance.prefs.edit().putLong("VERSION_CODE", DeviceInfo.getVersionCode(SessionRecorder.getApplication())).commit();

            // When defaults are present they overwrite the video preferences on every init,
            // including values saved from a server config.
            if (ApiUrls.hasDefaultConfigs()) {
                UserXLog.logInfoTagged("UserX", "apply default configs");
                SessionPrefs.setAllowSaveVideo(ApiUrls.getDefaultAllowSaveVideo());
                SessionPrefs.instance.prefs.edit().putBoolean("MANUAL_VIDEO_RECORD_ENABLED", ApiUrls.getDefaultManualVideoRecordEnabled()).commit();
            }

            // Order matters: startVideoRecording requires sessionStarted, which only
            // startTrackingSession sets, so video starts only if tracking was allowed.
            instance.startTrackingSession();
            instance.startVideoRecording();
            instance_application.registerComponentCallbacks(new TrimMemoryListener(instance));
            // The no-argument Handler binds to the calling thread's Looper, so init must run on a
            // thread that has one, normally the main thread. The config download runs after init
            // returns.
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    instance.downloadConfigs();
                }
            });
            // The weak application reference is set only here, so calls to getApplication before
            // this point use reflection.
            SessionRecorder.applicationRef = new WeakReference<>(instance_application);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new TimeSyncTask(true));
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        Context application = SessionRecorder.getApplication();
                        // Prefs are initialized again with the resolved application before the key
                        // is saved.
                        SessionPrefs.init(application);
                        SessionPrefs.instance.prefs.edit().putString("API_KEY", api_key).commit();
                        ((JobScheduler) instance.apiService.context.getSystemService("jobscheduler")).cancelAll();
                        // Both receivers are registered on the application context, so they
                        // outlive individual activities.
                        application.registerReceiver(new BatteryLevelReceiver(), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                        application.registerReceiver(new NetworkChangeReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                        UserXLog.logInfo("End initialization");
                        StreamManager.pushLogEvent("UserX.init end");
                    } catch (Exception e) {
                        UserXLog.logTagException("UserX", e);
                    }
                }
            });
        }
    }

    /**
     * Requires the recording permission. The event is pushed whether or not an activity is
     * current.
     */
    public static void addClientParams(ClientParamsRequest clientParamsRequest) {
        if (!SessionRecorder.isRecordSessionAllowed()) {
            UserXLog.logInfoTagged("UserX", "addClientParams not allowed!");
            return;
        }
        UserXLog.logInfoTagged("UserX", Util.newBuilder("addClientParams: ").append(clientParamsRequest.getFirstArg()).toString());
        Activity current_activity = ActivityTracker.getCurrentActivity();
        if (isInitialized.get() && current_activity != null) {
            StreamManager.pushUserEvent(clientParamsRequest.getFirstArg(), clientParamsRequest.getSecondArg());
            return;
        }
        // With no current activity, or before init, the event counts as a background event.
        UserXLog.logInfoTagged("UserEventsService", Util.newBuilder("write background event (firstArg: ").append(clientParamsRequest.getFirstArg()).append(")").toString());
        StreamManager.pushUserEvent(clientParamsRequest.getFirstArg(), clientParamsRequest.getSecondArg());
        // The flag limits the flush to the first background event; onGoToBackground clears it for
        // the next background period.
        if (!SharedFlags.backgroundEventsFlushed.get()) {
            SharedFlags.backgroundEventsFlushed.set(true);
            StreamManager.flushPendingEvents();
        }
    }

    /**
     * Stop or pause session recording
     *
     * @param stop_recording boolean: also detach the lifecycle callbacks and stop the watchers
     */
    public static void stopRecording(boolean stop_recording) {
        // Expects init to have created recorderHolder. With false, only video and the worker stop.
        // With true, the screenshot observer, session timer and lifecycle callbacks are also
        // removed.
        UserXLog.logInfoTagged("UserX", "stopRecording requested");
        if (instance != null) {
            // Depends on recorderHolder from init. Video stops in both modes of this method.
            instance.recorderHolder.getScheduler().stop();
            instance.recorderHolder.scheduler = null;
            if (instance.workerThread != null) {
                // Once the worker is interrupted and the queue is set to null,
                // startTrackingSession builds a new queue and thread, because it checks for a null
                // queue and for an interrupted or dead thread.
                instance.workerThread.interrupt();
                if (instance.eventQueue != null) {
                    instance.eventQueue.clear();
                    instance.eventQueue = null;
                }
            }
            if (stop_recording) {
                // Clearing activityResumed lets startTrackingSession replay onActivityResumed for
                // the current activity on the next start.
                instance.lifecycleCallbacks.activityResumed = false;
                instance.lifecycleCallbacks.stopped = true;
                CaptureState.shared.reset();
                try {
                    ScreenshotWatcher screenshotWatcher = instance.lifecycleCallbacks.screenshotWatcher;
                    if (screenshotWatcher != null) {
                        screenshotWatcher.resolver.unregisterContentObserver(screenshotWatcher.observer);
                        instance.lifecycleCallbacks.screenshotWatcher = null;
                    }
                } catch (Throwable e) {
                    UserXLog.logWarning("UserXActivityLifecycleCallbacks", Util.newBuilder("Unable to unregister screenshot watcher! ").append(e.getMessage()).toString());
                }
                instance.lifecycleCallbacks.release();
                // Both the task and the Timer are cancelled; a cancelled java.util.Timer cannot
                // schedule again.
                SessionTimer sessionTimer = SessionTimer.getInstance();
                TimerTask task = sessionTimer.task;
                if (task != null) {
                    task.cancel();
                }
                Timer timer = sessionTimer.timer;
                if (timer != null) {
                    timer.cancel();
                }
                instance.lifecycleCallbacks.detachFromActivity(ActivityTracker.getCurrentActivity());
                Application application = SessionRecorder.getCurrentApplication();
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(instance.lifecycleCallbacks);
                }
            }
        }
    }

    public final void downloadConfigs() {
        // The context comes from apiService, so this must run after init. A null context ends the
        // call after a log event.
        if (this.apiService.context == null) {
            StreamManager.pushLogEvent("DownloadConfigs: empty context");
            UserXLog.logInfoTagged("ApiService", "requested DownloadConfigs with empty context! Exit.");
            return;
        }

        StreamManager.pushLogEvent("DownloadConfigs: start");
        UserXLog.logInfoTagged("ApiService", "Initiated configs download");
        try {
            // The request goes out as a JSON string under REQUEST with ACTION REQUEST_CONFIGS.
            // Errors from serialization or scheduling are logged, not thrown.
            String request = DateFormats.toJson(new ClientConfigsRequest(this.apiService.context));
            HashMap<String, String> params = new HashMap<>();
            params.put("ACTION", "REQUEST_CONFIGS");
            params.put("REQUEST", request);
            this.apiService.scheduleSafely(params, false, 1);
        } catch (Exception e) {
            UserXLog.logTagException("ApiService", e);
        }
    }

    /**
     * Start screen recording
     */
    public final void startScreenRecording() {
        UserXLog.logInfoTagged("UserX", "startScreenRecording requested");
        // Manual video control is refused in manual session mode, and before init.
        if (this.sessionFlags.isManualSessionMode()) {
            UserXLog.logInfoTagged("UserX", "Manual video recording not allowed in manual session mode");
            return;
        }
        if (!isInitialized.get() || instance == null) {
            return;
        }
        // Nothing happens unless manual video recording is enabled in prefs. startVideoRecording
        // still runs its own session and permission checks.
        if (SessionPrefs.isManualVideoRecordEnabled()) {
            StreamManager.pushSystemEvent("MANUAL_VIDEO_RECORDING", "action", "START");
            UserXLog.logInfoTagged("UserX", "startScreenRecording applied");
            this.isScreenRecording.set(false);
            isRecording.set(true);
            startVideoRecording();
        }
    }

    /**
     * In one pass, removes the given view, compared by identity, and every entry whose view has
     * been collected.
     */
    public final void removeViewReference(View view_) {
        if (!isInitialized.get()) {
            return;
        }
        Iterator<WeakReference<View>> it = registeredViews.iterator();
        while (it.hasNext()) {
            View current_view = it.next().get();
            if (current_view == null || current_view == view_) {
                it.remove();
            }
        }
    }

    /**
     * Registers the current screen name.
     *
     * @param screen_name screen name
     */
    public final void registerScreen(String screen_name) {
        if (!isInitialized.get()) {
            UserXLog.logInfoTagged("UserX", "Screen registration holded, UserX not initialed or no valid activity. Title: " + screen_name);
            // Before init the name is parked in pendingScreen and not reported at once.
            ScreenObserver.pendingScreen = screen_name;
        } else {
            ScreenObserver.onScreenNamed(screen_name);
        }
    }

    public final boolean startTrackingSession() {
        // The two checks reduce to this: proceed only if recording is allowed and either manual
        // session mode is off or manualMode and manualRecording are both set. For example,
        // allowed, in manual mode, with no manual start, returns false.
        if (this.sessionFlags.isManualSessionMode() || !isRecordSessionAllowed()) {
            if (!isRecordSessionAllowed() || !this.sessionFlags.isManualSessionMode()
                    || !(this.sessionFlags.manualMode.get() && this.sessionFlags.manualRecording.get())) {
                UserXLog.logInfoTagged("UserX", "tracking session not allowed");
                return false;
            }
        }
        this.sessionFlags.sessionStarted.set(true);
        if (this.eventQueue == null)
            this.eventQueue = new ArrayBlockingQueue(1000);
        // A live worker is reused, so calling this twice does not start a second thread.
        if (this.workerThread == null || this.workerThread.isInterrupted() || !this.workerThread.isAlive()) {
            this.workerThread = new Thread(new EventWorker(this.eventQueue));
            this.workerThread.start();
        }
        Application application = SessionRecorder.getCurrentApplication();
        // Unregistering first keeps the callbacks from being registered twice when tracking
        // restarts.
        application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        this.lifecycleCallbacks.stopped = false;
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        Activity current_activity = ActivityTracker.getCurrentActivity();
        // When tracking starts while an activity is already showing, its resume callback is
        // replayed by hand, because that event has already happened.
        if (!this.lifecycleCallbacks.activityResumed && current_activity != null) {
            this.lifecycleCallbacks.onActivityResumed(current_activity);
        }
        // On API 24 and newer, the frame metrics listener is rebuilt from the shared config's
        // metricsEnabled, after detaching from the current activity.
        if (Build.VERSION.SDK_INT >= 24) {
            this.lifecycleCallbacks.detachFromActivity(ActivityTracker.getCurrentActivity());
            this.lifecycleCallbacks.metricsListener = new FrameMetricsListener(this.config.metricsEnabled);
        }
        UserXLog.logInfoTagged("UserX", "tracking session started");
        return true;
    }

    public final void startVideoRecording() {
        String str;
        // The checks run in order and only the first failure is logged; all three must pass before
        // the scheduler starts.
        if (!this.sessionFlags.sessionStarted.get()) {
            str = "Unable to start video recording without session recording!";
        } else if ((this.sessionFlags.isManualSessionMode() || !isRecordSessionAllowed())
                && (!isRecordSessionAllowed() || !this.sessionFlags.isManualSessionMode()
                || !(this.sessionFlags.manualMode.get() && this.sessionFlags.manualRecording.get()))) {
            str = "video recording not allowed: session recording not allowed or manual start event not accepted";
        } else if (!this.sessionFlags.isScreenRecordingAllowed()) {
            str = "video recording not allowed: allowScreenRecording is false";
        } else {
            this.recorderHolder.getScheduler().start();
            UserXLog.logInfoTagged("UserX", "video recording started");
            return;
        }
        UserXLog.logInfoTagged("UserX", str);
    }

    public final void onGoToBackground(final int level) {
        UserXLog.logInfoTagged("UserX", "onGoToBackground, memoryLevel: " + level);
        boolean need_to_upload_session = false;
        // A positive last stream event id means the stream holds events, so there is a session to
        // upload.
        if (StreamManager.lastStreamEventId.get() > 0) {
            need_to_upload_session = true;
            StreamManager.pushSystemEvent("ON_TRIM_MEMORY", "level", String.valueOf(level));
        }
        final Application application = SessionRecorder.getApplication();
        if (application != null) {
            // At TRIM_MEMORY_UI_HIDDEN and higher levels, recording pauses and cached bitmaps are
            // released. Below it, only the event is recorded.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                SessionRecorder.stopRecording(false);

                // Dropping these static references lets the garbage collector reclaim screenshot
                // and map bitmaps while the UI is hidden.
                ScreenshotUtils.mainBitmap = null;
                ScreenshotUtils.pixelCopyBitmap = null;
                ScreenshotUtils.userSurfaceViews.clear();
                MapSnapshotCapture.yandexBitmap = null;
                MapSnapshotCapture.snapshotBitmap = null;
                ActivityRecord activityRecord = ActivityTracker.activityRecord;
                if (activityRecord != null)
                    activityRecord.snapshot = null;
                ScreenObserver.currentScreen = null;

                if (need_to_upload_session) {
                    // The upload work is posted to this thread's Looper and runs after
                    // onGoToBackground returns.
                    new Handler().post(new Runnable() {
                        @Override
                        public final void run() {
                            UserXLog.logInfoTagged("UserX", "initiated data upload");
                            if (SessionPrefs.instance.prefs.getBoolean("NEED_TO_UPLOAD_APP_ICON", false)) {
                                instance.apiService.scheduleSafely(null, false, 3);
                            }
                            // Resetting SharedFlags.backgroundEventsFlushed lets the next
                            // background addClientParams flush again.
                            ApiService.uploadEnabled.set(true);
                            UserXLog.logInfoTagged("ApiService", "setShouldContinue: true");
                            SharedFlags.backgroundEventsFlushed.set(false);
                            // In trigger mode, a session not marked for upload is deleted before
                            // it is finalized. The mark is cleared afterwards, so each session
                            // needs its own mark.
                            boolean is_trigger_mode = instance.sessionFlags.isTriggerMode();
                            if (is_trigger_mode) {
                                UserXLog.logInfoTagged("UserX", "is in trigger mode");
                                if (instance.sessionFlags.markedToUpload.get()) {
                                    UserXLog.logInfoTagged("UserX", "session marked to upload");
                                } else {
                                    UserXLog.logInfoTagged("UserX", "not marked to upload, delete session and try to upload previous sessions");
                                    StreamManager.deleteCurrentStream();
                                }
                            }
                            String stream_path = StreamManager.finalizeStream(application, is_trigger_mode);
                            instance.sessionFlags.markedToUpload.set(false);
                            try {
                                instance.apiService.uploadSession(stream_path, false);
                            } catch (Exception e) {
                                UserXLog.logTagException("UserX", e);
                            }
                        }
                    });
                } else {
                    UserXLog.logInfoTagged("UserX", "trimMemory with empty stream, upload session ignored");
                    UserXLog.logInfoTagged("UserX", "trying to upload video only");
                    try {
                        // A null stream path with true as the second argument asks ApiService for
                        // a video-only upload.
                        this.apiService.uploadSession(null, true);
                    } catch (Exception e2) {
                        UserXLog.logTagException("UserX", e2);
                    }
                }
            }
        }
    }


    /**
     * Stop screen recording
     *
     * @param requestUpload boolean: true to record a stop event in the stream
     */
    public final void stopScreenRecording(boolean requestUpload) {
        UserXLog.logInfoTagged("UserX", "stopScreenRecording requested");
        // Mirrors startScreenRecording: refused in manual session mode and before init, and
        // applied only when manual video recording is enabled.
        if (this.sessionFlags.isManualSessionMode()) {
            UserXLog.logInfoTagged("UserX", "Manual video recording not allowed in manual session mode");
            return;
        }
        if (!isInitialized.get() || instance == null) {
            return;
        }
        if (SessionPrefs.isManualVideoRecordEnabled()) {
            this.recorderHolder.getScheduler().stop();
            this.recorderHolder.scheduler = null;
            this.isScreenRecording.set(true);
            isRecording.set(false);
            UserXLog.logInfoTagged("UserX", "stopScreenRecording applied");
            if (requestUpload) {
                StreamManager.pushSystemEvent("MANUAL_VIDEO_RECORDING", "action", "STOP");
            }
        }
    }

    public static Application getCurrentApplication() {
        try {
            // Reads the hidden ActivityThread.currentApplication through reflection; any failure
            // yields null.
            return (Application) ReflectionCache.findClass("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static Application getApplication() {
        if (SessionRecorder.applicationRef == null || SessionRecorder.applicationRef.get() == null) {
            return SessionRecorder.getCurrentApplication();
        }
        return SessionRecorder.applicationRef.get();
    }

    /**
     * Record map snapshot
     *
     * @param map_view_id     id of the MapView
     * @param google_map_view info GoogleMap object
     * @param interval_       in ms
     */
    public final void setGoogleMapContainer(int map_view_id, Object google_map_view, long interval_) {
        if (!isInitialized.get()) {
            return;
        }
        // The fields are written before validation, so a rejected call still replaces the stored
        // id, host and interval while leaving capture disabled.
        MapSnapshotCapture.mapViewId = map_view_id;
        MapSnapshotCapture.hostRef = google_map_view == null ? null : new WeakReference<>(google_map_view);
        MapSnapshotCapture.minIntervalMs = interval_;
        MapSnapshotCapture.enabled = false;
        if (map_view_id <= -1 || MapSnapshotCapture.hostRef == null || MapSnapshotCapture.hostRef.get() == null) {
            UserXLog.logError("containerId is not valid or googleMap is null");
        } else if (MapSnapshotCapture.hostRef.get().getClass().getName().equals("com.google.android.gms.maps.GoogleMap")) {
            MapSnapshotCapture.enabled = true;
        } else {
            UserXLog.logError("googleMap must be of type GoogleMap");
        }
    }

    /**
     * Record Yandex map snapshot
     *
     * @param yandex_map_view info mapView object
     * @param interval_       in ms
     * @param hasCameraQuery  boolean
     */
    public final void setYandexMapView(Object yandex_map_view, long interval_, boolean hasCameraQuery) {
        int i = MapSnapshotCapture.mapViewId;
        Class<?> clazz;
        // The class is looked up through ReflectionCache, so the Yandex MapKit library is
        // optional; a missing class is treated like a wrong type. Unlike the other map setters,
        // this one does not check isInitialized.
        if ((clazz = ReflectionCache.findClass("com.yandex.mapkit.mapview.MapView")) == null || !clazz.isInstance(yandex_map_view)) {
            UserXLog.logError("yandexMapView must be of type MapView");
            return;
        }
        MapSnapshotCapture.yandexMinInterval.set(interval_);
        MapSnapshotCapture.cameraQueryEnabled.set(hasCameraQuery);
        MapSnapshotCapture.glViewRef = new WeakReference<Object>(yandex_map_view);
    }

    public final void setSupportMapFragment(Object supportMapFragment, Object googleMap) {
        if (!isInitialized.get()) {
            return;
        }
        // As in setGoogleMapContainer, the host is replaced and capture is disabled before
        // validation.
        MapSnapshotCapture.hostRef = googleMap == null ? null : new WeakReference<>(googleMap);
        MapSnapshotCapture.enabled = false;
        if (supportMapFragment == null || MapSnapshotCapture.hostRef == null || MapSnapshotCapture.hostRef.get() == null) {
            UserXLog.logError("supportMapFragment is null or googleMap is null");
            return;
        }
        Class<?> gmsMap = MapSnapshotCapture.hostRef.get().getClass();
        Class<?> supportFragment = ReflectionCache.findClass("com.google.android.gms.maps.SupportMapFragment");
        if (!gmsMap.getName().equals("com.google.android.gms.maps.GoogleMap") || supportFragment == null || !supportFragment.isInstance(supportMapFragment)) {
            UserXLog.logError("googleMap must be of type GoogleMap or supportMapFragment must be of type SupportMapFragment");
        } else {
            MapSnapshotCapture.enabled = true;
            MapSnapshotCapture.supportMapFragment = new WeakReference<>(supportMapFragment);
        }
    }

    @Override
    public final void enqueueTouchEvent(HitGroup hitData, NativeViewInfo screenData, GestureType gestureType) throws InterruptedException {
        // put blocks while the queue is full, so a stalled worker also stalls the caller. With no
        // queue the event is dropped.
        if (this.eventQueue != null) {
            this.eventQueue.put(new ScreenEvent(EventType.TOUCH, gestureType, hitData, screenData));
        }
    }

    public final void setGoogleMapView(Object google_map_view, long interval_) {
        if (!isInitialized.get()) {
            return;
        }
        MapSnapshotCapture.minIntervalMs = interval_;
        MapSnapshotCapture.enabled = false;
        Class<?> gmsMapView;
        if ((gmsMapView = ReflectionCache.findClass("com.google.android.gms.maps.MapView")) == null || !gmsMapView.isInstance(google_map_view)) {
            UserXLog.logError("googleMapView must be of type MapView");
            return;
        }
        // The GoogleMap is read from the MapView's field named map through reflection. If that
        // field is null, capture stays disabled and mapView is left unchanged.
        MapSnapshotCapture.hostRef = new WeakReference<>(ReflectionCache.getFieldValue(google_map_view, "map"));
        if (MapSnapshotCapture.hostRef.get() != null) {
            MapSnapshotCapture.enabled = true;
            MapSnapshotCapture.mapView = new WeakReference<>(google_map_view);
        }
    }

    public static final class SingletonHolder {
        public static final SessionRecorder instance;

        static {
            // creates the shared recorder and installs the crash handler in front of the previous default one
            SessionRecorder.instance = new SessionRecorder();
            // The current default handler must be saved before it is replaced, or it would be
            // lost.
            ErrorState.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
            instance = SessionRecorder.instance;
        }
    }
}
