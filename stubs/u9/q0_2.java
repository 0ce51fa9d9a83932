// Stand-in for a Firestore row consumer (renamed u9.q0_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

public final class q0_2 {
    public q0_2(int kind, Object target) {
    }
}
