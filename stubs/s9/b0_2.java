// Stand-in for Firestore's QueryListener (renamed s9.b0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

public final class b0_2 {
    public a0_2 a_5;
    public y_2 e;
    public j0_2 f;
    public boolean d;

    public boolean c(j0_2 snapshot, y_2 onlineState) {
        return false;
    }

    public void b(j0_2 snapshot) {
    }

    public boolean a(j0_2 snapshot) {
        return false;
    }
}
