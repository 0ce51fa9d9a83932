/*
 * Casts target to a View when the posted task runs, so any other kind of target throws
 * ClassCastException at that point.
 */
package misc;

import android.view.View;

/**
 * Posted task on a view ({@code kind} 9: an InputView whose error state changed): rebuilds its
 * drawable state.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((View) target).refreshDrawableState();
    }
}
