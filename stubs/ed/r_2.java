// Stand-in for RxJava 2's ObservableSource (renamed ed.r_2, d = subscribe), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package ed;

public interface r_2<T> {
    void d(s_2<? super T> observer);
}
