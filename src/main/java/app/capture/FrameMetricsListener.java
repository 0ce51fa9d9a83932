/*
 * Feeds per-frame rendering callbacks to the active session's capture scheduler: every frame
 * triggers onFrame, and when enabled is true the frame's animation duration is stored as well.
 */
package app.capture;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final boolean enabled;

    public FrameMetricsListener(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        try {
            SessionRecorder.instance.recorderHolder.getScheduler().onFrame();
            if (this.enabled) {
                // FrameMetrics reports durations in nanoseconds; only the latest value is kept,
                // overwriting the one before.
                long metric = frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION);
                SessionRecorder.instance.recorderHolder.getScheduler().animationDuration.set(metric);
            }
        } catch (Exception e) {
            UserXLog.logErrorWithCause("UserXActivityLifecycleCallbacks", "Err in onFrameMetricsAvailable! Msg: " + e.getMessage(), e);
        }
    }
}
