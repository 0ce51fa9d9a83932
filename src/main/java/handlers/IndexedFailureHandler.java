/*
 * Logs a failed background call at error level, with its numeric kind in the message and the
 * throwable's stack trace attached.
 */
package handlers;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of a background call; logs the failure.
 */
public final class IndexedFailureHandler implements Consumer<Throwable> {
    public final int kind;

    public IndexedFailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("IndexedFailureHandler", "kind " + kind + " failed", throwable);
    }
}
