// Stand-in for Firestore's TargetChange (renamed y9.x_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package y9;

public final class x_2 {
    public x_2(qb.h_2 resumeToken, boolean current, i9.e added, i9.e modified, i9.e removed) {
    }
}
