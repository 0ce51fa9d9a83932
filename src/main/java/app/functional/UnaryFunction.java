package app.functional;

import de.a_2;

/**
 * Callback taking one argument of type T and returning R.
 */
public interface UnaryFunction<T, R> extends a_2<R> {
    R invoke(T t);
}
