/*
 * Takes the completion signal of a background call and writes one debug line carrying its numeric
 * kind; it changes no state.
 */
package handlers;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Completion of a background call ({@code kind} 3: the anonymous document's traffic update); logs it.
 */
public final class IndexedHandler implements Action {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("IndexedHandler", "kind " + kind + ": done");
    }
}
