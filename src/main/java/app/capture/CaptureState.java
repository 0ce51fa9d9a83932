/*
 * Single shared reset point. reset drops the current screen, the last popup time, the tracked
 * WebView rects and snapshots, and the last fragment, all of which sit in static fields of other
 * capture classes.
 */
package app.capture;

import app.fragment.FragmentState;

/**
 * Clears what the capture code caches about the screen, so a restarted recording starts afresh.
 */
public final class CaptureState {
    /**
     * One shared instance; CaptureState itself holds no state.
     */
    public static final CaptureState shared = new CaptureState();

    public final void reset() {
        ScreenObserver.currentScreen = null;
        ScreenObserver.lastPopupTime = null;
        WebViewRectTracker.rects.clear();
        WebViewRectTracker.snapshots.clear();
        FragmentState.lastFragment = null;
    }
}
