// Stand-in for kotlinx.coroutines' Unconfined dispatcher (renamed coroutine.UnconfinedDispatcher), named only by the unreached coroutine.CoroutineDispatcher; a compile-only shape, nothing runs it.
package coroutine;

public final class UnconfinedDispatcher extends CoroutineDispatcher {
    /**
     * The block never runs in this stub, unlike kotlinx.coroutines' Unconfined, whose dispatch
     * throws unless called from yield.
     */
    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
    }
}
