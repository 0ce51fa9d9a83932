// Stand-in for Firebase components' Deferred (renamed sa.a_2): a runs the handler (a_3, the
// DeferredHandler) once the dependency's provider is available.
package sa;

public interface a_2<T> {
    void a(a_3<T> handler);

    interface a_3<T> {
        void c(b_2<T> provider);
    }
}
