// Stand-in for Firestore's Query (f = toTarget) (renamed s9.a0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

public final class a0_2 {
    public f0_2 f() {
        return null;
    }
}
