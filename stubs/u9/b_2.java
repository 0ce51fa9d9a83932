// Stand-in for Firestore's IndexManager (renamed u9.b_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

public class b_2 {
}
