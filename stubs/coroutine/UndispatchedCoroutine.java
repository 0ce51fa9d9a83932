// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (renamed coroutine.UndispatchedCoroutine, savedState = its private thread-state slot), named only by the unreached coroutine.ContextUtils; a compile-only shape, nothing runs it.
package coroutine;

public class UndispatchedCoroutine<T> {
    public ThreadLocal<Object> savedState;
}
