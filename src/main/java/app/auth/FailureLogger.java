/*
 * RxJava error consumer that writes each failure to the Android error log with its stack trace,
 * labelled by the kind number given at construction.
 */
package app.auth;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of a background call; logs the failure.
 */
public final class FailureLogger implements Consumer<Throwable> {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("FailureLogger", "kind " + kind + " failed", throwable);
    }
}
