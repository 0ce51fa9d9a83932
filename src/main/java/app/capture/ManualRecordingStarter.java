/*
 * Runs on a posted thread to put the shared recorder into manual mode: it sets the manual flag,
 * clears the auto flag, starts tracking and video recording, then reports a
 * MANUAL_SESSION_RECORDING START event.
 */
package app.capture;

public final class ManualRecordingStarter implements Runnable {
    public final SessionRecorder app;

    public ManualRecordingStarter(SessionRecorder sessionRecorder) {
        this.app = sessionRecorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionFlags sessionFlags = this.app.sessionFlags;
        sessionFlags.manualRecording.set(true);
        sessionFlags.autoRecording.set(false);
        this.app.startTrackingSession();
        this.app.startVideoRecording();
        StreamManager.pushSystemEvent("MANUAL_SESSION_RECORDING", "action", "START");
    }
}
