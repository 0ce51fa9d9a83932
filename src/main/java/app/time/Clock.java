/*
 * Chooses the time source on every call, so results move from the device clock to NTP time as soon
 * as sync completes.
 */
package app.time;

import app.capture.NtpClock;

public final class Clock {
    /**
     * NTP time once synced, otherwise the device clock.
     */
    public static long now() {
        return NtpClock.isSynced() ? NtpClock.currentTrueTime().getTime() : System.currentTimeMillis();
    }
}
