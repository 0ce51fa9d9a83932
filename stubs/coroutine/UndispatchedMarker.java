// Stand-in for kotlinx.coroutines' UndispatchedMarker (package-private there; renamed coroutine.UndispatchedMarker), named only by the unreached coroutine.ContextUtils; a compile-only shape, nothing runs it.
package coroutine;

import kotlin.coroutines.CoroutineContext;

public final class UndispatchedMarker {
    public static CoroutineContext.Key<CoroutineContext.Element> KEY;
}
