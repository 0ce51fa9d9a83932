/*
 * Base class for screen recorders. captureScreen gathers the activity's root windows and then runs
 * a chain of checks: touch state, the subclass's pollFrame, storage use, a frame-timing probe on
 * the main thread, and fragment transition timing. Only after all of these does it take a
 * screenshot. The screenshot is WEBP-compressed and hashed with SHA-1. It is appended to the
 * current stream's screens.bin only when that hash differs from the last stored one, and then an
 * image event is pushed to StreamManager. The timing fields are atomic because FrameTimingTask
 * writes startTime from the main thread while captureScreen reads it elsewhere.
 */
package app.capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.fragment.FragmentState;
import pro.userx.ApiUrls;
import pro.userx.ScreenEvent;
import pro.userx.server.model.response.VideoQuality;
import pro.userx.streaming.events.ImageStreamEvent;

/**
 * Subclasses supply pollFrame, which decides whether a frame is due at a given time; a null result
 * ends captureScreen before any storage, timing or screenshot work.
 */
public abstract class AbstractRecorder {
    /**
     * When true, each captureScreen scans the collected windows for a SurfaceView and stores the
     * outcome in surfaceViewFound; when false, that flag keeps whatever value it had.
     */
    public final boolean surfaceRequired;
    public final ArrayList<RootWindow> screens = new ArrayList<>();
    /**
     * Millisecond timestamp of the last Choreographer frame seen by FrameTimingTask. 0 means none
     * yet, so the first measured frame duration is reported as 0.
     */
    public final AtomicLong startTime = new AtomicLong(0L);
    /**
     * Set to the elapsedRealtime of a call that passed every skip check, even if the screenshot
     * itself then yields nothing.
     */
    public final AtomicLong lastCaptureTime = new AtomicLong(0L);
    public final AtomicLong lastEventTime = new AtomicLong(0L);
    /**
     * Reset to -1 each time captureScreen gets past all of its skip checks.
     */
    public final AtomicLong lastSkipTime = new AtomicLong(-1L);
    /**
     * Hex SHA-1 of the last image appended to screens.bin; a new frame with the same hash is not
     * written. It is null until the first write.
     */
    public String lastImageHash = null;
    /**
     * Bytes under the root directory, measured at most once every 10 s. A value of 0 forces a new
     * measurement, and a failed measurement stores -1.
     */
    public long storageUsed = 0L;
    public long storageCheckTime = 0L;
    public final AtomicBoolean surfaceViewFound = new AtomicBoolean(false);

    public abstract void onFrameTime(long timestamp);

    public abstract ScreenEvent pollFrame(long timestamp) throws InterruptedException;

    /**
     * onFrame tells the recorder a frame was drawn; captureNow takes one frame at once; start and
     * stop switch its capture loop on and off.
     */
    public abstract void onFrame();

    public abstract void captureNow();

    public abstract void start();

    public abstract void stop();

    public AbstractRecorder(boolean surfaceViewRequired) {
        this.surfaceRequired = surfaceViewRequired;
    }

    /**
     * Last frame's animation time in ns, set by FrameMetricsListener when metrics are enabled.
     */
    public final AtomicLong animationDuration = new AtomicLong(0L);

    /**
     * Uses the configured frame rate if it is positive, else the "FPS" preference (default 3), and
     * falls back to 3 if that is also non-positive. Below API 26 the result is capped at 2.
     * Example: config 0, preference 5 gives 2 on API 24 and 5 on API 30.
     */
    public static long getFrameRate() {
        long fps = SessionRecorder.instance.config.frameRate;
        if (fps <= 0) {
            fps = SessionPrefs.instance.prefs.getInt("FPS", 3);
            if (fps <= 0) {
                fps = 3;
            }
        }
        return (Build.VERSION.SDK_INT < 26 && fps > 2) ? 2L : fps;
    }

    /**
     * With waitForFrame the call blocks until the main thread draws a frame and skips if rendering
     * is slow; without it, timing is ignored. InterruptedException comes from pollFrame or from
     * the latch wait.
     */
    public final void captureScreen(Activity activity, boolean waitForFrame) throws InterruptedException {
        // Cleared first so windows from an earlier call are not reused; if collectScreen throws,
        // the error is logged and the list keeps whatever was added before the failure.
        this.screens.clear();
        try {
            ScreenObserver.collectScreen(activity, this.screens);
        } catch (Exception e) {
            DebugLog.logErrorWithCause("AbstractRecorder", "Unable to observe screens!", e);
        }
        // The search stops at the first window that contains a SurfaceView.
        if (this.surfaceRequired) {
            this.surfaceViewFound.set(false);
            Iterator<RootWindow> it = this.screens.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                RootWindow eachScreen = it.next();
                if (ViewUtils.findChildOfType(eachScreen.view, SurfaceView.class) != null) {
                    this.surfaceViewFound.set(true);
                    break;
                }
            }
        }
        // A stroke counts as in progress when it is not pending and its items list holds other
        // than exactly one entry, so both an empty list and two or more entries count.
        boolean touchInProgress = false;
        TouchCallback touchCallback = TouchCallback.instance;
        List<HitGroup> touchGroups = touchCallback != null ? touchCallback.pointerStrokes : null;
        if (touchGroups != null) {
            Iterator<HitGroup> it2 = touchGroups.iterator();
            while (it2.hasNext()) {
                HitGroup touchGroup = it2.next();
                if (!touchGroup.pending && touchGroup.items != null && touchGroup.items.size() != 1) {
                    touchInProgress = true;
                    break;
                }
            }
        }
        // Capture is skipped only during a touch, and then when the config disallows capture, or
        // when a WebView is present and its scroll is not idle.
        boolean skipCapture;
        if (!touchInProgress) {
            skipCapture = false;
        } else {
            skipCapture = !SessionRecorder.instance.config.allowCapture;
            if (!WebViewRectTracker.scrollIdle.get() && WebViewRectTracker.getWebView(activity) != null) {
                skipCapture = true;
            }
        }
        if (skipCapture) {
            return;
        }
        // elapsedRealtime is monotonic since boot; the same value goes to pollFrame and later to
        // lastCaptureTime.
        long eventTime = SystemClock.elapsedRealtime();
        ScreenEvent event = pollFrame(eventTime);
        if (event == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example: a last check at 1000 and now at 11001 gives 10001 > 10000, so the size is
        // measured again.
        if (this.storageUsed == 0 || now - this.storageCheckTime > 10000L) {
            long size = -1;
            try {
                size = StreamFiles.sizeOfFile(new File(ApiUrls.getRootDirectory()));
            } catch (Exception e) {
            }
            this.storageUsed = size;
            this.storageCheckTime = now;
        }
        // At or above maxStorageSize nothing is captured. The system event is pushed only while
        // storageFullReported is still false and an activity is current, and pushing it sets that
        // flag.
        if (this.storageUsed >= SessionRecorder.instance.config.maxStorageSize) {
            DebugLog.logInfoTagged("AbstractRecorder", "Not enough free space to record session!");
            if (!BatteryMonitor.storageFullReported.get() && ActivityTracker.getCurrentActivity() != null) {
                BatteryMonitor.storageFullReported.set(true);
                StreamManager.pushSystemEvent("SKIP_SCREEN_CAPTURE", "clause", "NOT_ENOUGH_SPACE");
            }
            return;
        }
        // frameDuration starts at Integer.MAX_VALUE, so if the posted callback never runs the
        // duration check still fails.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicInteger frameDuration = new AtomicInteger(Integer.MAX_VALUE);
        if (waitForFrame) {
            new Handler(Looper.getMainLooper()).post(new FrameTimingTask(this, frameDuration, latch));
        } else {
            frameDuration.set(0);
        }
        // Waits up to 3 s for the main thread to draw; without waitForFrame there is no wait at all.
        boolean frameRendered = waitForFrame && latch.await(3000, TimeUnit.MILLISECONDS);
        // Example: at 3 fps the limit is 1.5 × 333.3 = 500 ms, so a 520 ms frame or a 3 s timeout
        // skips the capture; at 2 fps the limit is 750 ms.
        if (waitForFrame && (!frameRendered || frameDuration.get() > (long) (1.5d * (1000.0d / getFrameRate())))) {
            DebugLog.logInfoTagged("AbstractRecorder", "Skip screen capture! Slow rendering, frame dur: " + frameDuration.get());
            return;
        }
        // The last element of getFragments is taken as the current fragment. lastFragment is
        // replaced only when its toString differs, so its timestamp marks when this fragment first
        // became last.
        Object fragmentHost = FragmentState.fragmentManager;
        Object currentFragment = null;
        if (fragmentHost != null) {
            Object fragments = ReflectionCache.invokeMethod(fragmentHost, "getFragments");
            if (fragments instanceof List && !((List) fragments).isEmpty()) {
                List fragmentList = (List) fragments;
                currentFragment = fragmentList.get(fragmentList.size() - 1);
                String fragmentName = currentFragment.toString();
                PendingEvent last = FragmentState.lastFragment;
                if (last == null || !last.name.equals(fragmentName)) {
                    FragmentState.lastFragment = new PendingEvent(fragmentName, System.currentTimeMillis());
                }
            }
        }
        // no capture while the current fragment's transition animation is still running
        boolean skipByFragment = false;
        // PendingEvent.startTime holds the resolved animation length, with -1 meaning not yet
        // resolved. Once resolved it is cached, so the reflective lookups run once per fragment.
        if (FragmentState.lastFragment != null) {
            long updateTime = System.currentTimeMillis();
            long delta = updateTime - FragmentState.lastFragment.timestamp;
            long duration = FragmentState.lastFragment.startTime;
            if (duration == -1) {
                try {
                    // Any exception while reading the fragment's view or its animation falls back
                    // to -1.
                    View mView = (View) ReflectionCache.getFieldValue(currentFragment, "mView");
                    if (mView != null && mView.getAnimation() != null) {
                        duration = mView.getAnimation().getDuration();
                    } else {
                        duration = -1;
                    }
                } catch (Exception e) {
                    duration = -1;
                }
                if (duration == -1) {
                    if (currentFragment != null) {
                        try {
                            Object mAnimationInfo = ReflectionCache.getFieldValue(currentFragment, "mAnimationInfo");
                            if (mAnimationInfo != null) {
                                Object mNextAnim = ReflectionCache.getFieldValue(mAnimationInfo, "mNextAnim");
                                if (mNextAnim != null) {
                                    // The mNextAnim resource is loaded to read its duration, then
                                    // 100 ms is added.
                                    duration = AnimationUtils.loadAnimation(activity, (Integer) mNextAnim).getDuration();
                                    duration += 100;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // Example: a running view animation of 300 ms gives 400, so captures are
                    // skipped until 400 ms after the fragment was first seen.
                    duration += 100;
                }
                if (duration == -1) {
                    // Used when neither the view animation nor the next-animation resource yields
                    // a duration.
                    duration = FragmentState.defaultAnimationDuration;
                }
                FragmentState.lastFragment.startTime = duration;
            }
            if (delta < duration) {
                skipByFragment = true;
            }
        }
        if (skipByFragment) {
            return;
        }
        this.lastSkipTime.set(-1L);
        this.lastCaptureTime.set(eventTime);
        ArrayList<RootWindow> arrayList = this.screens;
        SessionRecorder sdk = SessionRecorder.instance;
        boolean hideKeyboard = sdk.config.hideKeyboard;
        boolean blurSensitive = sdk.config.blurSensitive;
        VideoQuality quality = sdk.config.quality;
        boolean includeSurfaces = sdk.config.includeSurfaces;
        Bitmap bitmap = null;
        if (sdk.sessionFlags.isEnabled()) {
            Runtime runtime = Runtime.getRuntime();
            // Integer division to whole megabytes. Example: max 256 MB with 250 MB used leaves 6,
            // which is not above 10, so no screenshot is taken.
            long usedMb = ((runtime.totalMemory() - runtime.freeMemory()) / 1024) / 1024;
            if (runtime.maxMemory() / 1048576L - usedMb > 10.0) {
                bitmap = ScreenshotUtils.captureActivitySafe(arrayList, activity, hideKeyboard, blurSensitive, quality, includeSurfaces);
            }
        }
        if (bitmap != null) {
            String oldHash = this.lastImageHash;
            // A stream is named lazily from the current millis, and its event id counter restarts
            // at 0.
            if (StreamManager.currentStreamName == null) {
                StreamManager.currentStreamName = String.valueOf(System.currentTimeMillis());
                StreamManager.lastStreamEventId.set(0);
            }
            String streamName = StreamManager.currentStreamName;
            String streamDir = ApiUrls.getRootDirectory() + "/streams/" + streamName;
            File streamFolder = new File(streamDir);
            if (!streamFolder.exists()) {
                streamFolder.mkdirs();
            }
            NamedTimestamp frameHash = null;
            try {
                final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // WEBP at quality 30; the same compressed bytes are hashed and written, so
                // identical output means an identical hash.
                bitmap.compress(Bitmap.CompressFormat.WEBP, 30, outputStream);
                byte[] imageBytes = outputStream.toByteArray();
                byte[] ret = MessageDigest.getInstance("SHA-1").digest(imageBytes);
                Formatter formatter = new Formatter();
                for (byte hash : ret) {
                    // Two hex digits per digest byte give a 40-character string.
                    formatter.format("%02x", hash);
                }
                String hashString = formatter.toString();
                if (!hashString.equals(oldHash)) {
                    // each record: 8-byte big-endian timestamp, 4-byte big-endian length, then the image
                    File sctFile = new File(streamDir, "screens.bin");
                    long dateTime = SystemClock.elapsedRealtime();
                    // Opened in append mode, so records from successive captures accumulate in one
                    // file.
                    FileOutputStream streamWriterSct = new FileOutputStream(sctFile, true);
                    byte[] timeBytes = new byte[8];
                    // Most significant byte first. Example: a length of 1000 is written as 00 00
                    // 03 E8, and a timestamp of 0x0102 as six zero bytes followed by 01 02.
                    for (int i = 7; i >= 0; i--) {
                        timeBytes[7 - i] = (byte) (dateTime >> (i * 8));
                    }
                    streamWriterSct.write(timeBytes);
                    int imageSize = imageBytes.length;
                    byte[] lengthBytes = new byte[4];
                    for (int i = 3; i >= 0; i--) {
                        lengthBytes[3 - i] = (byte) (imageSize >> (i * 8));
                    }
                    streamWriterSct.write(lengthBytes);
                    outputStream.writeTo(streamWriterSct);
                    streamWriterSct.flush();
                    streamWriterSct.close();
                    frameHash = new NamedTimestamp(dateTime, hashString);
                    // The event carries the same timestamp as the record, so the two can be
                    // matched.
                    StreamManager.pushEvent(new ImageStreamEvent(dateTime, DeviceInfo.isLandscape(SessionRecorder.getApplication())));
                }
                outputStream.flush();
                outputStream.close();
            } catch (Exception ex) {
                DebugLog.logErrorWithCause("FileUtils", ex.getMessage(), ex);
            }
            // The hash changes only after a successful write; an identical image or an exception
            // keeps the previous value.
            this.lastImageHash = frameHash == null ? this.lastImageHash : frameHash.name;
            // Clears the bitmap's pixels once the frame has been stored or dropped.
            bitmap.eraseColor(Color.TRANSPARENT);
        }
    }
}
