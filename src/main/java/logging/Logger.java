/*
 * Writes debug lines and errors under one AlraRel tag; String.valueOf turns a null message into
 * the text null instead of failing.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class Logger {
    public static final Logger instance = new Logger();

    public static void log(String message) {
        Log.d("AlraRel", String.valueOf(message));
    }

    public void error(Throwable throwable) {
        Log.e("AlraRel", String.valueOf(throwable.getMessage()), throwable);
    }
}
