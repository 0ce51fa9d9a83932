package coroutine;

/**
 * Fold step that adds each element to the accumulator, using copyForChild in place of any
 * CopyableElement.
 */
public final class ElementCombiner extends qe.h_2 implements pe.p {
    public static final ElementCombiner INSTANCE = new ElementCombiner();

    public ElementCombiner() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ie.f acc = (ie.f) o;
        ie.f.b_2 element = (ie.f.b_2) o1;
        return acc.plus(element instanceof CopyableElement ? ((CopyableElement) element).copyForChild() : element);
    }
}
