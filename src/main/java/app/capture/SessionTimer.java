/*
 * Lazily created singleton holding the timer, its task, and the last check time and window hash
 * that ForegroundCheckTask reads and updates.
 */
package app.capture;

import java.util.Timer;

public final class SessionTimer {
    public static SessionTimer instance;
    public interface TickListener { }
    public ForegroundCheckTask task;
    public Timer timer;
    public long lastCheck = 0;
    public long lastState = 0;

    public static SessionTimer getInstance() {
        if (instance == null) {
            synchronized (SessionTimer.class) {
                if (instance == null) {
                    instance = new SessionTimer();
                }
            }
        }

        return instance;
    }
}
