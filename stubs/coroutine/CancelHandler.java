// Stand-in for kotlinx.coroutines' CancelHandler (renamed coroutine.CancelHandler, callHandler = invoke), named only by the unreached coroutine.InvokeOnCancel; a compile-only shape, nothing runs it.
package coroutine;

import kotlin.jvm.functions.Function1;

public abstract class CancelHandler implements Function1 {
    public abstract void callHandler(Throwable cause);
}
