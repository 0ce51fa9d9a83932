// Stand-in for RxJava 2's MaybeObserver (renamed ed.m_2), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package ed;

public interface m_2<T> {
    void onSuccess(T value);
}
