package app.capture;

/**
 * DebugLog under the name the recorder's core classes log with.
 */
public final class UserXLog extends DebugLog {
}
