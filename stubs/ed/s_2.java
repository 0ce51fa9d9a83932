// Stand-in for RxJava 2's Observer (renamed ed.s_2: a onComplete, b onSubscribe, c onNext), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package ed;

public interface s_2<T> {
    void a();

    void b(gd.b_2 disposable);

    void c(T value);

    void onError(Throwable error);
}
