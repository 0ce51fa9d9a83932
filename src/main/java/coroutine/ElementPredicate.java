/*
 * Fold step that stays TRUE once any element seen is a CopyableElement. Folding a context from
 * FALSE with INSTANCE tells combineContexts which path to take.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ElementPredicate extends Lambda implements Function2 {
    public static final ElementPredicate INSTANCE = new ElementPredicate();

    public ElementPredicate() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean result = (Boolean) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        return result || element instanceof CopyableElement;
    }
}
