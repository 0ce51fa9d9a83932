// Stand-in for Firestore's LocalStore (a_2 = its AllocateQueryTarget result) (renamed u9.p), named only by the unreached app.core.DispatchRunnable and DeferredAction; a compile-only shape, nothing runs it.
package u9;

import java.util.Map;

public final class p {
    public TargetCache i;
    public Persistence a_5;
    public Map j;
    public Map k;
    public Thread b;

    public androidx.appcompat.widget.m_2 a(s9.a0_2 query, boolean usePreviousResults) {
        return null;
    }

    public interface TargetCache {
        n1_2 b(s9.f0_2 target);
    }

    public interface Persistence {
        void H(Object work, String action);
    }

    public static final class a_2 {
        public n1_2 a;
        public int b;
    }
}
