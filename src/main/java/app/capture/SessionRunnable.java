/*
 * Wraps SessionRecorder.startScreenRecording in a Runnable so it can be posted and run later.
 */
package app.capture;

public final class SessionRunnable implements Runnable {
    public final SessionRecorder app;

    @Override // java.lang.Runnable
    public final void run() {
        this.app.startScreenRecording();
    }

    public SessionRunnable(SessionRecorder sessionRecorder) {
        this.app = sessionRecorder;
    }
}
