// Stand-in for Firestore's SyncEngine (b_2 = its callback) (renamed s9.e0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

import java.util.List;
import java.util.Map;

public final class e0_2 {
    public Map c;
    public Map d;
    public u9.p a_5;
    public y9.u b;
    public b_2 n;

    public void g(String method) {
    }

    public void o(List changes, int targetId) {
    }

    public interface b_2 {
    }
}
