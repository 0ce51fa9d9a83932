package coroutine;

/**
 * Fold step that becomes true once any element is a CopyableElement. Start it with FALSE.
 */
public final class ElementPredicate extends qe.h_2 implements pe.p {
    public static final ElementPredicate INSTANCE = new ElementPredicate();

    public ElementPredicate() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean result = (Boolean) o;
        ie.f.b_2 element = (ie.f.b_2) o1;
        return result || element instanceof CopyableElement;
    }
}
