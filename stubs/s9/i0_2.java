// Stand-in for Firestore's View (b = its sync state; c computeDocChanges, a applyChanges) (renamed s9.i0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

public class i0_2 {
    public int b;

    public i0_2(a0_2 query, i9.e remoteKeys) {
    }

    public Object c(i9.c_2 documents, Object previousChanges) {
        return null;
    }

    public a3.b_2 a(Object docChanges, y9.x_2 targetChange) {
        return null;
    }
}
