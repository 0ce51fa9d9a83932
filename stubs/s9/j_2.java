// Stand-in for Firestore's EventManager (b_2 = its QueryListenersInfo) (renamed s9.j_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

import java.util.List;
import java.util.Map;

public class j_2 implements e0_2.b_2 {
    public Map b;
    public y_2 d;
    public e0_2 a;

    public void b() {
    }

    public void a(List snapshots) {
    }

    public static final class b_2 {
        public List a;
        public j0_2 b;
    }
}
