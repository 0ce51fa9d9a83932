// Stand-in for RxJava 2's Exceptions helper (renamed v3.a_2, n = throwIfFatal), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package v3;

public final class a_2 {
    public static void n(Throwable error) {
    }
}
