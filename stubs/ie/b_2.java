// Stand-in for Kotlin's AbstractCoroutineContextKey (renamed ie.b_2; b = its base key, a_5 = its cast, both private in the real class), named only by the unreached coroutine.CoroutineDispatcher; a compile-only shape, nothing runs it.
package ie;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class b_2<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public CoroutineContext.Key<B> b;
    public Function1<CoroutineContext.Element, E> a_5;

    /**
     * Drops both arguments, which Kotlin's class keeps.
     */
    public b_2(CoroutineContext.Key<B> baseKey, Function1<CoroutineContext.Element, E> safeCast) {
    }
}
