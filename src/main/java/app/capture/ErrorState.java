/*
 * Holds a random per-process session id and the handler that crashes are forwarded to.
 */
package app.capture;

import java.util.UUID;

public final class ErrorState {
    public static final String sessionId = UUID.randomUUID().toString();
    public static Thread.UncaughtExceptionHandler defaultHandler;
}
