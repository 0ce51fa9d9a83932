// Stand-in for WorkManager's WorkForegroundRunnable (a = its future, d = its worker) (renamed v1.v), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package v1;

public final class v {
    public w1.c_2 a;
    public androidx.work.ListenableWorker d;
}
