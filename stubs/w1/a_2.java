// Stand-in for WorkManager's AbstractFuture (b_2 = its Cancellation) (renamed w1.a_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package w1;

public class a_2 {
    public Object a_5;

    public static final class b_2 {
    }
}
