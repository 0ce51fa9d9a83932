package app.functional;

import kotlin.Function;

/**
 * Adds no methods beyond those inherited from Function.
 */
public interface OctonaryFunction<A, B, C, D, E, F, G, H, R> extends Function<R> {
}
