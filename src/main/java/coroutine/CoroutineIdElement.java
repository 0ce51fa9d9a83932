package coroutine;

/**
 * Every instance uses the one static KEY, so a context holds at most one.
 */
public final class CoroutineIdElement extends ie.a_2 {
    public static final CoroutineIdKey KEY = new CoroutineIdKey();

    public CoroutineIdElement() {
        super(KEY);
    }

    public static final class CoroutineIdKey implements ie.f.c_2<CoroutineIdElement> {
    }
}
