/*
 * Reports an uncaught coroutine exception to every CoroutineExceptionHandler found through
 * ServiceLoader, then to the current thread's uncaught-exception handler. The handler list is
 * fixed once, when the class is initialised.
 */
package coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import java.util.List;
import java.util.ServiceLoader;

public final class ExceptionHandlers {
    public static final List<CoroutineExceptionHandler> handlers;

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // A handler that throws does not stop the loop. Its failure goes to the thread's uncaught
        // handler, and the next handler still runs.
        for (CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Thread thread = Thread.currentThread();

                Thread.UncaughtExceptionHandler uncaughtHandler = thread.getUncaughtExceptionHandler();

                Throwable reported;
                // A handler that rethrows the same exception has it reported unchanged. Any other
                // failure is wrapped, with the original exception added as suppressed.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    reported.addSuppressed(exception);
                }

                uncaughtHandler.uncaughtException(thread, reported);
            }
        }

        Thread currentThread = Thread.currentThread();

        // Failing to attach the diagnostic context is dropped and does not block the final
        // report.
        try {
            exception.addSuppressed(new DiagnosticContextException(context));
        } catch (Throwable suppressFailure) {
            ResultKt.createFailure(suppressFailure);
        }

        Thread.UncaughtExceptionHandler uncaughtHandler = currentThread.getUncaughtExceptionHandler();
        // Runs after all handlers, so the exception reaches the thread's handler even when the
        // list is empty.
        uncaughtHandler.uncaughtException(currentThread, exception);
    }

    static {
        handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));
    }
}
