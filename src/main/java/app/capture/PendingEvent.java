/*
 * Holds an event's name and timestamp; startTime defaults to -1 because the constructor never sets
 * it.
 */
package app.capture;

public final class PendingEvent {
    public String name;
    public long startTime = -1;
    public long timestamp;

    public PendingEvent(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
