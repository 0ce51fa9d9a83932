// Stand-in for Firestore's TargetData (b = targetId) (renamed u9.n1_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package u9;

public final class n1_2 {
    public int b;
}
