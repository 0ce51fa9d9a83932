// Stand-in for Firestore's QueryView (c = its View) (renamed s9.c0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

public final class c0_2 {
    public i0_2 c;

    public c0_2(a0_2 query, int targetId, i0_2 view) {
    }
}
