package app.functional;

import kotlin.Function;

/**
 * Adds no methods beyond those inherited from a_2.
 */
public interface SeptenaryFunction<A, B, C, D, E, F, G, R> extends Function<R> {
}
