// Stand-in for an RxJava 2 Maybe operator (renamed qd.n_2), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package qd;

public abstract class n_2<T> implements ed.n_2<T> {
}
