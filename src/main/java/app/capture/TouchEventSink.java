/*
 * Consumer of completed touches. Implementations may block, and they signal interruption with
 * InterruptedException.
 */
package app.capture;

/**
 * Receives finished touches: the stroke, the view under it and the gesture.
 */
public interface TouchEventSink {
    void enqueueTouchEvent(HitGroup hitData, NativeViewInfo screenData, GestureType gestureType) throws InterruptedException;
}
