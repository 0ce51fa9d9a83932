// Stand-in for Firestore's throttled executor (a_5 = its permits) (renamed z9.d_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package z9;

import java.util.concurrent.Semaphore;

public final class d_2 {
    public Semaphore a_5;
}
