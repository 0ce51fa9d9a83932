/*
 * Logs a background call's error at error level with its kind and stack trace, so failures from
 * different callers can be told apart in logcat; nothing is rethrown.
 */
package app.di;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of a background call; logs the failure.
 */
public final class FailureHandler implements Consumer<Throwable> {
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("FailureHandler", "kind " + kind + " failed", throwable);
    }
}
