// Stand-in for Firestore's SQLiteMutationQueue (j = all mutation batches) (renamed u9.y0_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

import java.util.List;

public class y0_2 implements b0_2 {
    public List j() {
        return null;
    }
}
