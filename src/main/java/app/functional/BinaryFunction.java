package app.functional;

import de.a_2;

/**
 * Callback taking two arguments, in declared order, and returning R.
 */
public interface BinaryFunction<T, U, R> extends a_2<R> {
    R invoke(T arg0, U arg1);
}
