// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (renamed cb.b_2): b is its
// executor, c the fetched-configs cache, d the activated-configs cache.
package cb;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public class b_2 {
    public final Executor b;
    public final db.c_2 c;
    public final db.c_2 d;
    // a (its A/B testing client) and b (experiments to a list) are named only by an unreached arm
    // of app.core.MultiCallback.
    public Abt a;

    /**
     * Ignores the array and returns an empty list in this stub, whereas Remote Config turns each
     * experiment object into a map.
     */
    public static ArrayList b(JSONArray experiments) throws JSONException {
        return new ArrayList();
    }

    public interface Abt {
        void c(ArrayList experiments) throws l8.a_2;
    }

    public b_2(Executor executor, db.c_2 fetched, db.c_2 activated) {
        this.b = executor;
        this.c = fetched;
        this.d = activated;
    }
}
