// Stand-in for RxJava 2's Emitter (renamed ed.h_2, c = onNext), named only by the unreached app.di.EventListener; a compile-only shape, nothing runs it.
package ed;

public interface h_2<T> {
    void c(T value);
}
