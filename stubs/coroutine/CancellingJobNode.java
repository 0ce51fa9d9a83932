// Stand-in for kotlinx.coroutines' JobCancellingNode (renamed coroutine.CancellingJobNode, handle = invoke), named only by the unreached coroutine.OnceCancelHandler; a compile-only shape, nothing runs it.
package coroutine;

import kotlin.jvm.functions.Function1;

public abstract class CancellingJobNode implements Function1 {
    public abstract void handle(Throwable cause);
}
