package app.functional;

import kotlin.Function;

/**
 * Adds no methods beyond those inherited from Function.
 */
public interface SeptenaryFunction<A, B, C, D, E, F, G, R> extends Function<R> {
}
