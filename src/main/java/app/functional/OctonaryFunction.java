package app.functional;

import de.a_2;

/**
 * Adds no methods beyond those inherited from a_2.
 */
public interface OctonaryFunction<A, B, C, D, E, F, G, H, R> extends a_2<R> {
}
