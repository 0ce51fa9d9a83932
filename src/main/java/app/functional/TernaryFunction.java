/*
 * Declares a Kotlin Function whose invoke takes no arguments, returning Object.
 */
package app.functional;

import kotlin.Function;

public interface TernaryFunction<A, B, C, R> extends Function<R> {
    Object invoke();
}
