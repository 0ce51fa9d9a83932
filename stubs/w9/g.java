// Stand-in for Firestore's MutationBatch (b = its keys) (renamed w9.g), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package w9;

import java.util.Set;

public class g {
    public Set b() {
        return null;
    }
}
