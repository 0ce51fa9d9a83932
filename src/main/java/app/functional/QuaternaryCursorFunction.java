/*
 * A Kotlin Function type whose single method builds an SQLiteCursor from four untyped arguments.
 */
package app.functional;

import android.database.sqlite.SQLiteCursor;

import kotlin.Function;

public interface QuaternaryCursorFunction<A, B, C, D, R> extends Function<R> {
    SQLiteCursor createCursor(Object arg0, Object arg1, Object arg2, Object arg3);
}
