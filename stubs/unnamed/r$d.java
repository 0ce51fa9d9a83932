// Stand-in for an unserved SDK's holder (renamed unnamed.r$d), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package unnamed;

public final class r$d<T> {
}
