// Stand-in for firebase-messaging's EnhancedIntentService (renamed za.j_2), the service base the
// messaging SDK runs intents on. a(service, intent, task) is the step run when an intent's task
// completes: the intent counts as finished, and the service stops once none is running.
package za;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public abstract class j_2 extends Service {
    public int runningTasks;
    public int lastStartId;

    public static void a(j_2 service, Intent intent, Task task) {
        // Ignores intent and task, where the library releases the intent's wakelock.
        synchronized (service) {
            service.runningTasks--;
            if (service.runningTasks <= 0) {
                service.stopSelfResult(service.lastStartId);
            }
        }
    }
}
