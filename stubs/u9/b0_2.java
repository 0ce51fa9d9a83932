// Stand-in for Firestore's MutationQueue (renamed u9.b0_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

public interface b0_2 {
}
