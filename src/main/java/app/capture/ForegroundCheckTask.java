/*
 * Timer task that notices window changes in the current activity. While recording is allowed, it
 * hashes the activity's windows and compares the hash with the one kept in SessionTimer. On a
 * change it notifies the callback's owner.
 */
package app.capture;

import java.util.TimerTask;

public final class ForegroundCheckTask extends TimerTask {
    public final SessionTimer.TickListener callback;
    public final SessionTimer monitor;

    public ForegroundCheckTask(SessionTimer monitor, ActivityLifecycleCallbacks.PauseCallback callback) {
        this.monitor = monitor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any Throwable is swallowed, since an exception escaping a TimerTask ends the Timer's
        // thread.
        try {
            if (SessionRecorder.isRecordSessionAllowed()) {
                long currentTime = System.currentTimeMillis();
                // Hashes only when more than 100 ms have passed since the previous allowed run,
                // because lastCheck is updated on every such run.
                if (currentTime - monitor.lastCheck > 100) {
                    long state = ViewUtils.getWindowsHash(ActivityTracker.getCurrentActivity());
                    if (monitor.lastState != state) {
                        // The cast holds because the constructor accepts only a PauseCallback.
                        ActivityLifecycleCallbacks.onWindowsChanged(((ActivityLifecycleCallbacks.PauseCallback) callback).owner);
                    }
                    monitor.lastState = state;
                }
                monitor.lastCheck = currentTime;
            }
        } catch (Throwable t) {
        }
    }
}
