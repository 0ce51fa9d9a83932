// Stand-in for RxJava 2's Emitter (c onNext, a onComplete) (renamed ed.f), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package ed;

public interface f {
    void c(Object value);

    void a();

    void onError(Throwable error);
}
