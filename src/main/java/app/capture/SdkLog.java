package app.capture;

/**
 * DebugLog under the name the network, time and view helpers log with.
 */
public final class SdkLog extends DebugLog {
}
