// Stand-in for RxJava 2's ObservableCreate (renamed pd.c_2, a_2 its CreateEmitter), named only by the unreached app.di.EventListener; a compile-only shape, nothing runs it.
package pd;

public final class c_2 {
    public static class a_2<T> implements ed.h_2<T> {
        @Override
        public void c(T value) {
        }
    }
}
