/*
 * x and y are fixed once constructed, while time stays mutable so it can be stamped later when the
 * two-argument constructor was used.
 */
package app.capture;

/**
 * One point of a touch stroke in screen pixels; time is elapsedRealtime, 0 when not stamped.
 */
public final class TouchPoint {
    public final int x;
    public final int y;
    public long time;

    public TouchPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public TouchPoint(int x, int y, long time) {
        this.x = x;
        this.y = y;
        this.time = time;
    }
}
