// Stand-in for kotlinx.coroutines' DispatchedContinuation (renamed cf.c_2, o = release), built only by the unreached coroutine.CoroutineDispatcher; a compile-only shape, nothing runs it.
package cf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class c_2<T> implements Continuation<T> {
    public c_2(coroutine.CoroutineDispatcher dispatcher, Continuation<? super T> continuation) {
    }

    public void o() {
    }

    @Override
    public CoroutineContext getContext() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
