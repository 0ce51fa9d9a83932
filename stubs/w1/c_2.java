// Stand-in for WorkManager's SettableFuture (l = setFuture) (renamed w1.c_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package w1;

public final class c_2 extends a_2 {
    public boolean l(Object future) {
        return false;
    }

    public boolean cancel(boolean mayInterrupt) {
        return false;
    }
}
