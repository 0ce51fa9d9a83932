// Stand-in for Firebase Remote Config's activate step (renamed a5.m_2, run once the fetched and
// activated caches are read): a fetched container that differs from the active one becomes active.
package a5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class m_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final cb.b_2 a;
    public final Task<db.d_2> b;
    public final Task<db.d_2> c;

    public m_2(cb.b_2 config, Task<db.d_2> fetched, Task<db.d_2> activated) {
        this.a = config;
        this.b = fetched;
        this.c = activated;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        if (!b.isSuccessful() || b.getResult() == null) {
            return Tasks.forResult(false);
        }
        db.d_2 fetched = b.getResult();
        // Matches containers by identity here, whereas Firebase Remote Config compares their fetch
        // times.
        if (c.isSuccessful() && c.getResult() == fetched) {
            return Tasks.forResult(false);
        }
        a.d.a = fetched;
        return Tasks.forResult(true);
    }
}
