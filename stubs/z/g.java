// Stand-in for a Firestore stream close step (renamed z.g), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package z;

public final class g implements Runnable {
    public g(Object stream, int kind, Object status) {
    }

    @Override
    public void run() {
    }
}
