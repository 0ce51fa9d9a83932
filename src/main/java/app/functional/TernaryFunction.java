package app.functional;

import de.a_2;

/**
 * Implementations supply a value without arguments; the result is typed Object.
 */
public interface TernaryFunction<A, B, C, R> extends a_2<R> {
    Object invoke();
}
