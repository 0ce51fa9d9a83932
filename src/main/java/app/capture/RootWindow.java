/*
 * Immutable description of one window root taken from the window manager. The constructor stores
 * the passed Rect without copying it, so any change to it shows through both rect and bounds.
 */
package app.capture;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * One window root of the activity: its view, its rect on screen and its layout params. view and
 * rootView, rect and bounds are the same objects under two names.
 */
public final class RootWindow {
    public final View view;
    public final View rootView;
    public final Rect rect;
    public final Rect bounds;
    public final WindowManager.LayoutParams params;

    public RootWindow(View view, Rect rect, WindowManager.LayoutParams params) {
        this.view = view;
        this.rootView = view;
        this.rect = rect;
        this.bounds = rect;
        this.params = params;
    }
}
