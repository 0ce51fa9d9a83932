/*
 * A Kotlin Function whose invoke maps one T argument to R.
 */
package app.functional;

import kotlin.Function;

public interface UnaryFunction<T, R> extends Function<R> {
    R invoke(T t);
}
