// Stand-in for Firestore's SQLitePersistence (d0 query, c0 execute, g serializer, r overlays, q mutation queue, p index manager) (renamed u9.a1_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

import r9.e;

public class a1_2 {
    public h0_2 g;

    public Query d0(String sql) {
        return new Query();
    }

    public void c0(String sql, Object[] args) {
    }

    public b0_2 r(e user, Object mutationQueue) {
        return null;
    }

    public Object q(e user) {
        return null;
    }

    public b_2 p(e user) {
        return null;
    }

    public static final class Query {
        public int d(Object consumer) {
            return 0;
        }
    }
}
