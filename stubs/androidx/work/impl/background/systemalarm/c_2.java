// Stand-in for WorkManager's DelayMetCommandHandler (g_3 state, c work id, d dispatcher, l start token, m tag) (renamed androidx.work.impl.background.systemalarm.c_2), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package androidx.work.impl.background.systemalarm;

public final class c_2 {
    public static String m;
    public int g_3;
    public u1.l c;
    public Dispatcher d;
    public Object l;

    public void c() {
    }

    // b: named only by an unreached arm of app.core.ActionRunnable.
    public static void b(c_2 handler) {
    }

    public static final class Dispatcher {
        public Processor d;
        public v1.a0_2 c;
    }

    public interface Processor {
        boolean g(Object startStopToken, Object runtimeExtras);
    }
}
