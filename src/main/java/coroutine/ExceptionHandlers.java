package coroutine;

import app.core.Analytics;
import java.util.List;

public final class ExceptionHandlers {
    public static final List<CoroutineExceptionHandler> handlers;

    /**
     * Runs every registered handler, then always reports the exception to the current thread's
     * uncaught handler. A failing handler is reported on its own and does not stop the rest.
     */
    public static final void handleCoroutineException(ie.f context, Throwable exception) {
        for (CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable exx) {
                Thread thread = Thread.currentThread();

                Thread.UncaughtExceptionHandler uncaughtHandler = thread.getUncaughtExceptionHandler();

                Throwable reported;
                // A handler that rethrows the same exception has it reported unchanged. Any other
                // failure is wrapped in a RuntimeException.
                if (exception == exx) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", exx);
                    af.c_2.g(reported, exception);
                }

                uncaughtHandler.uncaughtException(thread, reported);
            }
        }

        Thread currentThread = Thread.currentThread();

        // Failing to attach the diagnostic context goes to Analytics and does not block the final
        // report.
        try {
            af.c_2.g(exception, new DiagnosticContextException(context));
        } catch (Throwable suppressFailure) {
            Analytics.wrapFailure(suppressFailure);
        }

        Thread.UncaughtExceptionHandler uncaughtHandler = currentThread.getUncaughtExceptionHandler();
        uncaughtHandler.uncaughtException(currentThread, exception);
    }

    static {
        handlers = we.f.B0(ee.r_2.v0(a0.b_2.f()));
    }
}
