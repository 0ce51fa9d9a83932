// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException (package-private there; renamed coroutine.DiagnosticContextException), named only by the unreached coroutine.ExceptionHandlers; a compile-only shape, nothing runs it.
package coroutine;

import kotlin.coroutines.CoroutineContext;

public final class DiagnosticContextException extends RuntimeException {
    /**
     * Drops the context, unlike kotlinx.coroutines, whose class gives the context as its message.
     */
    public DiagnosticContextException(CoroutineContext context) {
    }
}
