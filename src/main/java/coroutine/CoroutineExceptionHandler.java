/*
 * Context element contract for handlers of uncaught coroutine exceptions. ExceptionHandlers loads
 * implementations through ServiceLoader and calls each one in turn.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface CoroutineExceptionHandler extends CoroutineContext.Element {
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    public static final class ExceptionHandlerKey implements CoroutineContext.Key<CoroutineExceptionHandler> {

        public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
    }
}
