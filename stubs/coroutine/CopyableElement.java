// Stand-in for kotlinx.coroutines' CopyableThreadContextElement (renamed coroutine.CopyableElement; its mergeForChild takes no argument here), named only by the unreached coroutine internals; a compile-only shape, nothing runs it.
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface CopyableElement extends CoroutineContext.Element {
    CoroutineContext copyForChild();

    CoroutineContext mergeForChild();
}
