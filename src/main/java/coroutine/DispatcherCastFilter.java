package coroutine;

/**
 * Cast function for DispatcherKey. It returns the element if it is a CoroutineDispatcher,
 * otherwise null.
 */
public final class DispatcherCastFilter extends qe.h_2 implements pe.l {
    public static final DispatcherCastFilter INSTANCE = new DispatcherCastFilter();

    public DispatcherCastFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ie.f.b_2 element = (ie.f.b_2) o;
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
    }
}
