/*
 * Queue items are built by one of two constructors: the time-only one leaves the touch fields
 * null, while the touch one fills them and takes its time from the hit group.
 */
package pro.userx;

import app.capture.GestureType;
import app.capture.HitGroup;
import app.capture.NativeViewInfo;

/**
 * An item of the recorder's queues: a finished touch (gesture, stroke and the view under it), or
 * a request to redraw at a time.
 */
public final class ScreenEvent {
    public final EventType type;
    public final long time;
    public final GestureType gestureType;
    public final HitGroup hitGroup;
    public final NativeViewInfo viewInfo;

    /**
     * The touch fields stay null here, so readers should check type before using them.
     */
    public ScreenEvent(EventType type, long time) {
        this.type = type;
        this.time = time;
        this.gestureType = null;
        this.hitGroup = null;
        this.viewInfo = null;
    }

    /**
     * A touch is timed by its first point.
     */
    public ScreenEvent(EventType type, GestureType gestureType, HitGroup hitGroup, NativeViewInfo viewInfo) {
        this.type = type;
        // Throws if hitGroup is null or holds no items.
        this.time = hitGroup.items.get(0).time;
        this.gestureType = gestureType;
        this.hitGroup = hitGroup;
        this.viewInfo = viewInfo;
    }
}
