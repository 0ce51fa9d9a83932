/*
 * AtomicBoolean switches, all starting false, that recorder code reads and sets from any thread.
 * The query methods combine these switches with stored preferences.
 */
package app.capture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The recorder's session switches.
 */
public final class SessionFlags {
    public final AtomicBoolean manualMode = new AtomicBoolean(false);
    public final AtomicBoolean triggerMode = new AtomicBoolean(false);
    public final AtomicBoolean sessionStarted = new AtomicBoolean(false);
    public final AtomicBoolean manualRecording = new AtomicBoolean(false);
    public final AtomicBoolean autoRecording = new AtomicBoolean(false);
    public final AtomicBoolean markedToUpload = new AtomicBoolean(false);

    public final boolean isManualSessionMode() {
        return manualMode.get();
    }

    public final boolean isTriggerMode() {
        return triggerMode.get();
    }

    /**
     * Video needs the server's ALLOW_SAVE_VIDEO and, when manual video recording is enabled, a
     * manual start (startScreenRecording sets isRecording).
     */
    public final boolean isScreenRecordingAllowed() {
        // A missing ALLOW_SAVE_VIDEO preference counts as allowed.
        return SessionPrefs.instance.prefs.getBoolean("ALLOW_SAVE_VIDEO", true)
                && (!SessionPrefs.isManualVideoRecordEnabled() || SessionRecorder.isRecording.get());
    }

    public final boolean isEnabled() {
        // Needs both a started session and permission to record. For example, with sessionStarted
        // true, manual video enabled and isRecording false, the result is false.
        return sessionStarted.get() && isScreenRecordingAllowed();
    }
}
