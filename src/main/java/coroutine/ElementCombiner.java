/*
 * Fold step that adds each element to the accumulated context, replacing a CopyableElement with
 * its copyForChild result. combineContexts folds what remains of its right-hand context through
 * it.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ElementCombiner extends Lambda implements Function2 {
    public static final ElementCombiner INSTANCE = new ElementCombiner();

    public ElementCombiner() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineContext acc = (CoroutineContext) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        return acc.plus(element instanceof CopyableElement ? ((CopyableElement) element).copyForChild() : element);
    }
}
