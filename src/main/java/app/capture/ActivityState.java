/*
 * Lists the two activity lifecycle states, resumed and paused.
 */
package app.capture;

public enum ActivityState {
    RESUME,
    PAUSE
}
