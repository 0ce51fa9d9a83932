/*
 * Context element with no state of its own. Every instance is stored under the one CoroutineIdKey
 * held in KEY.
 */
package coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineIdElement extends AbstractCoroutineContextElement {
    public static final CoroutineIdKey KEY = new CoroutineIdKey();

    public CoroutineIdElement() {
        super(KEY);
    }

    public static final class CoroutineIdKey implements CoroutineContext.Key<CoroutineIdElement> {
    }
}
