/*
 * Thin wrappers over android.util.Log. logError and logInfo always write under a fixed tag. The
 * other methods write only when debugEnabled is set, with the given tag appended to the prefix.
 */
package app.capture;

import android.util.Log;

public class DebugLog {
    /**
     * Read once at class initialisation; if the preferences are not ready then, it stays false for
     * the life of the process.
     */
    public static final boolean debugEnabled = SessionPrefs.instance != null && SessionPrefs.instance.prefs != null && SessionPrefs.instance.prefs.getBoolean("DEBUG", false);

    public static void logError(String message) {
        Log.e("UserX", message);
    }

    public static void logErrorWithCause(String tag, String message, Throwable error) {
        if (debugEnabled) {
            Log.e("UserX:" + tag, message, error);
        }
    }

    public static void logTagException(String tag, Throwable error) {
        if (debugEnabled) {
            Log.e("UserX:" + tag, "", error);
        }
    }

    public static void logInfo(String message) {
        Log.i("UserX", message);
    }

    public static void logErrorTagged(String tag, String message) {
        if (debugEnabled) {
            Log.e("UserX:" + tag, message);
        }
    }

    public static void logInfoTagged(String tag, String message) {
        if (debugEnabled) {
            Log.i("UserX:" + tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        if (debugEnabled) {
            Log.w("UserX:" + tag, message);
        }
    }
}
