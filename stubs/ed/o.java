// Stand-in for RxJava 2's base type ed.o (notes/library-names.md: Single) as the unreached rx.single.SingleFlatMap extends it (g = subscribeActual); a compile-only shape, nothing runs it.
package ed;

public abstract class o<T> {
    public abstract void g(s_2<? super T> observer);
}
