/*
 * Recorder variant that drives captures from a private HandlerThread. start creates the thread and
 * posts captureTask, which captures the current activity and reposts itself after 1000 / frame
 * rate milliseconds. stop clears handler before quitting the thread, and captureTask checks
 * handler first, so a run already queued does nothing after stop. captureNow drops the pending run
 * and posts one at once, which restarts the interval.
 */
package app.capture;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import pro.userx.EventType;
import pro.userx.ScreenEvent;

/**
 * Recorder that captures the current activity on its own HandlerThread, once per frame interval.
 */
public final class HandlerScheduler extends AbstractRecorder {
    public HandlerThread thread;
    public Handler handler;

    public final Runnable captureTask = new Runnable() {
        @Override
        public final void run() {
            Handler current = handler;
            if (current == null) {
                return;
            }
            try {
                Activity activity = ActivityTracker.getCurrentActivity();
                if (activity != null) {
                    captureScreen(activity, true);
                }
            } catch (Throwable e) {
                UserXLog.logTagException("HandlerScheduler", e);
            }
            // Integer division: a frame rate of 3 gives 333 ms and 10 gives 100 ms. A rate above
            // 1000 gives 0, which reposts immediately.
            current.postDelayed(this, 1000 / getFrameRate());
        }
    };

    public HandlerScheduler() {
        super(false);
    }

    @Override
    public final void onFrameTime(long timestamp) {
        lastEventTime.set(timestamp);
    }

    @Override
    public final ScreenEvent pollFrame(long timestamp) {
        // A frame event is returned only when the asked-for time is at or after the last frame
        // time; an earlier timestamp gives null.
        return timestamp < lastEventTime.get() ? null : new ScreenEvent(EventType.REDRAW, SystemClock.elapsedRealtime());
    }

    @Override
    public final void onFrame() {
    }

    @Override
    public final void captureNow() {
        Handler current = handler;
        if (current != null) {
            current.removeCallbacks(captureTask);
            current.post(captureTask);
        }
    }

    @Override
    public final void start() {
        // Calling start again while the thread exists does nothing, so captureTask is never posted
        // twice.
        if (thread == null) {
            thread = new HandlerThread("HandlerScheduler");
            thread.start();
            handler = new Handler(thread.getLooper());
            handler.post(captureTask);
        }
    }

    @Override
    public final void stop() {
        if (thread != null) {
            handler = null;
            thread.quit();
            thread = null;
        }
    }
}
