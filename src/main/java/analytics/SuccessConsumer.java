/*
 * RxJava success callback that writes only a fixed debug line with its kind; the received result
 * is neither logged nor stored.
 */
package analytics;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Success handler of a background call ({@code kind} 2: the Google OAuth token of the cancel-premium
 * sign-in); logs the outcome.
 */
public final class SuccessConsumer implements Consumer<Object> {
    public final int kind;

    public SuccessConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        Log.d("SuccessConsumer", "kind " + kind + ": token received");
    }
}
