// Stand-in for Firestore's AbstractStream (b = its AsyncQueue, b.b = enqueue) (renamed y9.n_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package y9;

public final class n_2 {
    public Queue b;

    public interface Queue {
        void b(Runnable task);
    }
}
