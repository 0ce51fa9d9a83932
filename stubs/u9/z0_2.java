// Stand-in for Firestore's overlay migration step (a = its persistence) (renamed u9.z0_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

public final class z0_2 {
    public a1_2 a;
}
