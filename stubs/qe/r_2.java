// Stand-in for Kotlin's Ref.ObjectRef (renamed qe.r_2, a = element), named only by the unreached coroutine.ContextUtils; a compile-only shape, nothing runs it.
package qe;

public final class r_2<T> {
    public T a;
}
