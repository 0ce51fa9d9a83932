/*
 * Log message with a timestamp the caller supplies, serialized under the LOG tag.
 */
package pro.userx.streaming.events;

public final class LogStreamEvent extends BaseStreamEvent {
    public final long time;
    public final String message;

    public LogStreamEvent(long time, String message) {
        super("LOG");
        this.time = time;
        this.message = message;
    }
}
