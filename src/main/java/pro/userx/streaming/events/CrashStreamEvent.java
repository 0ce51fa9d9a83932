/*
 * Crash record stamped with elapsedRealtime in the constructor, so it must be built while the
 * crash is handled; building it later would misplace the event in the stream.
 */
package pro.userx.streaming.events;

import android.os.SystemClock;

public final class CrashStreamEvent extends BaseStreamEvent {
    public final long time;
    public final String message;
    public final String stackTrace;
    public final String sessionId;

    public CrashStreamEvent(String message, String stackTrace, String sessionId) {
        super("CRASH");
        this.time = SystemClock.elapsedRealtime();
        this.message = message;
        this.stackTrace = stackTrace;
        this.sessionId = sessionId;
    }
}
