/*
 * One-argument function that passes a context element through when it is a CoroutineDispatcher and
 * returns null otherwise. DispatcherKey is built with INSTANCE.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatcherCastFilter extends Lambda implements Function1 {
    public static final DispatcherCastFilter INSTANCE = new DispatcherCastFilter();

    public DispatcherCastFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        CoroutineContext.Element element = (CoroutineContext.Element) o;
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
    }
}
