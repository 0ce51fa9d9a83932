/*
 * Plain carrier of three caller-supplied clock readings under the TIME_INFO tag; nothing here
 * reads a clock, so taking the readings together is up to the caller.
 */
package pro.userx.streaming.events;

/**
 * The device clock, the NTP time (0 when not synced) and the uptime at one moment, so the server
 * can place the stream's uptime stamps in real time.
 */
public final class TimeInfoStreamEvent extends BaseStreamEvent {
    public final long localTime;
    public final long ntpTime;
    public final long uptime;

    public TimeInfoStreamEvent(long localTime, long ntpTime, long uptime) {
        super("TIME_INFO");
        this.localTime = localTime;
        this.ntpTime = ntpTime;
        this.uptime = uptime;
    }
}
