package coroutine;

import java.lang.reflect.InvocationTargetException;

public interface CoroutineExceptionHandler extends ie.f.b_2 {
    /**
     * This may throw. ExceptionHandlers catches any Throwable from it and reports it without
     * skipping the other handlers.
     */
    public void handleException(ie.f context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    public static final class ExceptionHandlerKey implements ie.f.c_2<CoroutineExceptionHandler> {

        public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
    }
}
