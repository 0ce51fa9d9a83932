/*
 * RxJava error callback that writes the throwable and its kind to the error log under the tag
 * "ErrorConsumer"; nothing is rethrown.
 */
package actions;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of a background call; logs the failure.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("ErrorConsumer", "kind " + kind + " failed", throwable);
    }
}
