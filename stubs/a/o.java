// Stand-in for RxJava 2's ObjectHelper (renamed a.o, H = requireNonNull), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package a;

public final class o {
    public static Object H(Object value, String message) {
        return value;
    }
}
