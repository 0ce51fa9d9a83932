/*
 * A Kotlin Function whose invoke maps two arguments to R.
 */
package app.functional;

import kotlin.Function;

public interface BinaryFunction<T, U, R> extends Function<R> {
    R invoke(T arg0, U arg1);
}
