package app.capture;

/**
 * DebugLog under the name the screenshot code logs with.
 */
public final class AppLog extends DebugLog {
}
