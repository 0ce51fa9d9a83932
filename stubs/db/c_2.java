// Stand-in for Firebase Remote Config's ConfigCacheClient (renamed here db.c_2): holds one config
// container (a); b reads it as a task.
package db;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    public volatile d_2 a;
    // c (its cached task) and b (its storage client) are named only by an unreached arm of
    // app.core.MultiCallback.
    public Task<d_2> c;
    public g b;

    public Task<d_2> b() {
        return Tasks.forResult(a);
    }
}
