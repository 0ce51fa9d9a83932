/*
 * Logs a background call's result at debug level under its kind. Only the result's toString is
 * used, so a result of any type is accepted.
 */
package callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Success handler of a background call ({@code kind} 2: the anonymous document write); logs the
 * outcome.
 */
public final class IndexedCallback implements Consumer<Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        Log.d("IndexedCallback", "kind " + kind + ": written " + result);
    }
}
