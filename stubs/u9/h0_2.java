// Stand-in for Firestore's LocalSerializer-side key set step (d = document keys of a set) (renamed u9.h0_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

import java.util.Set;

public class h0_2 {
    public Object d(Set keys) {
        return null;
    }
}
