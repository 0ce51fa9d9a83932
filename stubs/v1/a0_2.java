// Stand-in for WorkManager's WorkTimer (b_2 = its WorkTimerRunnable) (renamed v1.a0_2), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package v1;

import java.util.Map;

public final class a0_2 {
    public static String e;
    public final Object d = new Object();
    public Map b;
    public Map c;
    public Runner a;

    public void a(u1.l workSpecId) {
    }

    public static final class Runner {
        public Object b;
    }

    public static final class b_2 implements Runnable {
        public b_2(a0_2 timer, u1.l workSpecId) {
        }

        @Override
        public void run() {
        }
    }
}
