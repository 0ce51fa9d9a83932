// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (renamed cb.b_2): b is its
// executor, c the fetched-configs cache, d the activated-configs cache.
package cb;

import java.util.concurrent.Executor;

public class b_2 {
    public final Executor b;
    public final db.c_2 c;
    public final db.c_2 d;

    public b_2(Executor executor, db.c_2 fetched, db.c_2 activated) {
        this.b = executor;
        this.c = fetched;
        this.d = activated;
    }
}
