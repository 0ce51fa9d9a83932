/*
 * Application-wide lifecycle listener that attaches the recorder to whichever activity is in
 * front. Each resume marks the activity current, wraps its window callback for touches, publishes
 * the fragment manager, display size and screen to ScreenObserver, adds the frame-metrics
 * listener, restarts the 200 ms foreground-check timer and registers the screenshot watcher once.
 * Pause undoes the per-window parts and moves the current record to lastActivityRecord. release
 * and onWindowsChanged act on ActivityTracker's current activity rather than on a passed one.
 */
package app.capture;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import java.util.Timer;

import app.fragment.FragmentState;
import pro.userx.server.model.request.DeviceScreenType;

/**
 * Hooks the recorder into each resumed activity: touch wrapper on its window, the activity
 * screen, frame metrics, the window watch timer and the screenshot watcher. After a background
 * trim it restarts tracking and video.
 */
public final class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ScreenshotWatcher.ScreenshotListener {
    public boolean activityResumed;
    public boolean stopped;
    public boolean trimmed;
    public long activityPauseTime;
    public ScreenshotWatcher screenshotWatcher;
    public FrameMetricsListener metricsListener;

    @Override
    public final void onActivityResumed(Activity activity) {
        // Once stopped is set, a resume installs nothing, so new activities stay untouched.
        if (stopped) {
            return;
        }
        activityResumed = true;
        // The record carries no ActivityThread reference and is marked tracked, because this
        // callback saw the resume itself. Its timestamp is overwritten with the pause time later.
        ActivityTracker.activityRecord = new ActivityRecord(System.currentTimeMillis(), null, activity, activity.toString(), true);
        Window window = activity.getWindow();
        // Checking for an existing wrapper keeps a repeated resume of the same window from nesting
        // one TouchCallback inside another.
        if (!(window.getCallback() instanceof TouchCallback)) {
            window.setCallback(new TouchCallback(activity, window.getCallback()));
        }
        // An activity without the support fragment manager clears the shared field, so fragment
        // tracking never reads a manager left over from the previous activity.
        FragmentState.fragmentManager = activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
        ScreenObserver.observing.set(true);
        ScreenObserver.displaySize = DeviceInfo.readDisplaySize(activity);
        ScreenObserver.updateScreen(new DeviceScreenHolder(activity.toString(), String.valueOf(activity.getTitle()),
                activity.getClass().getSimpleName(), DeviceScreenType.ACTIVITY, SystemClock.elapsedRealtime()));
        // A pending screen name is applied after the activity screen has been set, so it names
        // this screen. It is then cleared so it applies only once.
        if (ScreenObserver.pendingScreen != null) {
            ScreenObserver.onScreenNamed(ScreenObserver.pendingScreen);
            ScreenObserver.pendingScreen = null;
        }
        // Frame-metrics listeners exist only from API 24. A failure to add one is logged and does
        // not stop the rest of the resume.
        if (Build.VERSION.SDK_INT >= 24 && metricsListener != null) {
            try {
                window.addOnFrameMetricsAvailableListener(metricsListener, new Handler(Looper.getMainLooper()));
            } catch (Exception e) {
                UserXLog.logTagException("UserXActivityLifecycleCallbacks", e);
            }
        }
        // A cancelled Timer cannot schedule again, so each resume starts a new one.
        SessionTimer sessionTimer = SessionTimer.getInstance();
        if (sessionTimer.timer != null) {
            sessionTimer.timer.cancel();
        }
        sessionTimer.timer = new Timer("UserXWindowsWatch", true);
        sessionTimer.task = new ForegroundCheckTask(sessionTimer, new PauseCallback(this));
        // The check first runs 200 ms after the resume and then every 200 ms, on a daemon thread
        // that does not keep the process alive.
        sessionTimer.timer.schedule(sessionTimer.task, 200, 200);
        // Built and registered once for the lifetime of these callbacks, using the first resumed
        // activity's content resolver. The true flag also reports changes to URIs below the images
        // collection.
        if (screenshotWatcher == null) {
            screenshotWatcher = new ScreenshotWatcher(activity.getContentResolver(), this);
            screenshotWatcher.resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotWatcher.observer);
        }
        // Going to the background stopped the worker and video; they start again here.
        if (trimmed) {
            trimmed = false;
            SessionRecorder.instance.startTrackingSession();
            SessionRecorder.instance.startVideoRecording();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activityResumed = false;
        // The same pause time is written into the record before it moves to lastActivityRecord, so
        // the last record shows when it left the front.
        activityPauseTime = System.currentTimeMillis();
        ActivityRecord record = ActivityTracker.activityRecord;
        if (record != null) {
            record.timestamp = activityPauseTime;
        }
        ActivityTracker.lastActivityRecord = record;
        ActivityTracker.activityRecord = null;
        detachFromActivity(activity);
        if (activity.getWindow().getCallback() instanceof TouchCallback) {
            ((TouchCallback) activity.getWindow().getCallback()).resetCallback();
        }
    }

    public final void detachFromActivity(Activity activity) {
        // Nothing to remove before API 24, when no metrics listener exists, or for a null
        // activity.
        if (activity == null || metricsListener == null || Build.VERSION.SDK_INT < 24) {
            return;
        }
        try {
            activity.getWindow().removeOnFrameMetricsAvailableListener(metricsListener);
        } catch (Exception e) {
            // thrown for a listener that was never added
        }
    }

    /**
     * Undoes what a resume installed on the current activity.
     */
    public final void release() {
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity != null && activity.getWindow().getCallback() instanceof TouchCallback) {
            ((TouchCallback) activity.getWindow().getCallback()).resetCallback();
        }
        // Screen updates stay off until the next resume sets the flag again.
        ScreenObserver.observing.set(false);
    }

    /**
     * A window was added or removed over the current activity: dialog windows get the touch
     * wrapper, and the recorder takes a frame at once.
     */
    public static void onWindowsChanged(ActivityLifecycleCallbacks owner) {
        Activity activity = ActivityTracker.getCurrentActivity();
        if (owner.stopped || activity == null) {
            return;
        }
        // Each root's private mWindow field is read by reflection. Roots whose value is not a
        // Window get no wrapper, and those already wrapped are left as they are.
        for (RootWindow rootWindow : ViewUtils.getRootWindows(activity)) {
            Object window = ReflectionCache.getFieldValue(rootWindow.view, "mWindow");
            if (window instanceof Window && !(((Window) window).getCallback() instanceof TouchCallback)) {
                ((Window) window).setCallback(new TouchCallback(activity, ((Window) window).getCallback()));
            }
        }
        RecorderHolder recorderHolder = SessionRecorder.instance.recorderHolder;
        if (recorderHolder != null && recorderHolder.scheduler != null) {
            // An immediate capture records the changed windows without waiting for the next
            // scheduled frame.
            recorderHolder.scheduler.captureNow();
        }
    }

    @Override
    public final void onScreenshotTaken(Uri uri) {
        // A screenshot taken while no activity is current is not reported.
        if (ActivityTracker.getCurrentActivity() != null) {
            StreamManager.pushSystemEvent("SCREENSHOT", "uri", uri.toString());
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Tick listener handed to the foreground check task; it only holds a reference back to these
     * callbacks.
     */
    public static final class PauseCallback implements SessionTimer.TickListener {
        public final ActivityLifecycleCallbacks owner;

        public PauseCallback(ActivityLifecycleCallbacks owner) {
            this.owner = owner;
        }
    }
}
