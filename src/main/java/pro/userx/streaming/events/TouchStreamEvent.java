/*
 * Touch record with a caller-given time and gesture name. The points and view are kept by
 * reference, and Gson writes their own fields nested inside the event. A null view is left out of
 * the JSON, since Gson skips nulls by default.
 */
package pro.userx.streaming.events;

import java.util.List;

import app.capture.NativeViewInfo;
import app.capture.TouchPoint;

/**
 * A tap, long tap or swipe: its points, the view under it (none for a swipe) and the screen.
 */
public final class TouchStreamEvent extends BaseStreamEvent {
    public final long time;
    public final String gesture;
    public final List<TouchPoint> points;
    public final NativeViewInfo view;
    public final String screen;

    public TouchStreamEvent(long time, String gesture, List<TouchPoint> points, NativeViewInfo view, String screen) {
        super("TOUCH");
        this.time = time;
        this.gesture = gesture;
        this.points = points;
        this.view = view;
        this.screen = screen;
    }
}
