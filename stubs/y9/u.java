// Stand-in for Firestore's RemoteStore (d = its online-state tracker, e = networkEnabled, c listen, d restart) (renamed y9.u), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package y9;

public final class u {
    public Tracker d;
    public boolean e;

    public void c(u9.n1_2 targetData) {
    }

    public void d() {
    }

    public static final class Tracker {
        public s9.y_2 a;
    }
}
