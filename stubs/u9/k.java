// Stand-in for Firestore's LocalDocumentsView (g = recalculate overlays) (renamed u9.k), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

public class k {
    public k(h0_2 serializer, b0_2 mutationQueue, b_2 indexManager, Object overlays) {
    }

    public void g(Object documents) {
    }
}
