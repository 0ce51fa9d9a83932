/*
 * Mutable set of recorder switches and limits that capture code reads through the static instance.
 * That instance starts null, and every field is a plain, unsynchronized value.
 */
package app.capture;

import pro.userx.server.model.response.VideoQuality;

/**
 * The recorder's local settings. Nothing sets them, so these defaults are the settings in force.
 */
public final class ConfigStore {
    public static ConfigStore instance;

    public boolean recordingEnabled = true;
    public boolean trackCrashes = true;
    // FLAG_SECURE windows are masked only when this is set
    public boolean includeSurfaces = true;
    public boolean hideKeyboard = true;
    // View.draw is the fallback when a window pixel copy fails
    public boolean useSurfaceCopy = true;
    // frames stop once the recorder's folder holds this many bytes
    public long maxStorageSize = 50L * 1024 * 1024;
    public VideoQuality quality = VideoQuality.MEDIUM;
    public long frameRate = 0;
    public boolean allowCapture = false;
    public boolean blurSensitive = false;
    public boolean captureSuspended = false;
    public boolean recordingPaused = false;
    public boolean screenRecording = false;
    public boolean metricsEnabled = false;
    public boolean useDirectCopy = false;
    public boolean useHandlerScheduler = false;
}
