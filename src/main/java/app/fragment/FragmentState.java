/*
 * Static fields only, shared across the process and written without synchronization; the
 * references stay null until set.
 */
package app.fragment;

import app.capture.PendingEvent;

/**
 * The current activity's fragment manager, the last fragment the recorder saw, and how long a
 * fragment transition is assumed to take when its animation cannot be read.
 */
public final class FragmentState {
    public static Object fragmentManager;
    public static PendingEvent lastFragment;
    /**
     * Not final, so the assumed duration can be changed at runtime.
     */
    public static long defaultAnimationDuration = 300L;
}
