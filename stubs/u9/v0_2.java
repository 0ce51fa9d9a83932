// Stand-in for a Firestore row consumer (renamed u9.v0_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

public final class v0_2 {
    public v0_2(int kind, Object target) {
    }
}
