// Stand-in for RxJava 2's MaybeSource (renamed ed.n_2, a = subscribe), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package ed;

public interface n_2<T> {
    void a(m_2<? super T> observer);
}
