/*
 * Frame marker that carries the caller's timestamp and orientation; unlike crash and screen
 * events, no clock is read here.
 */
package pro.userx.streaming.events;

/**
 * A frame was appended to screens.bin under this time.
 */
public final class ImageStreamEvent extends BaseStreamEvent {
    public final long time;
    public final boolean landscape;

    public ImageStreamEvent(long time, boolean landscape) {
        super("IMAGE");
        this.time = time;
        this.landscape = landscape;
    }
}
