/*
 * Logs the error at error level with its kind and stack trace. Once it is handled here, the error
 * does not reach RxJava's global error handler.
 */
package callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of a background call (the first argument of CallbackCompletableObserver is its
 * error consumer); logs the failure.
 */
public final class IndexedAction implements Consumer<Throwable> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("IndexedAction", "kind " + kind + " failed", throwable);
    }
}
