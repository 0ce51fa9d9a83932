// Stand-in for Dagger's Factory (renamed ea.b_2), named only by the unreached app.di factories; a compile-only shape, nothing runs it.
package ea;

public interface b_2<T> extends ce.a_2<T> {
}
