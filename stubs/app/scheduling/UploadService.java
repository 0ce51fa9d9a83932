// Stand-in for datatransport's Uploader (renamed app.scheduling.UploadService), built by
// app.scheduling.ServiceFactory: holds the stores and clocks its scheduled steps (DelayedTask,
// DispatchAdapter.d) write to.
package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Only holds what it is given: unlike datatransport's Uploader, which uploads stored events
 * through the backend registry, this stub has no upload step.
 */
public final class UploadService {
    public final Context context;
    public final t4.e backendRegistry;
    public final a5.d_2 eventStore;
    public final EventUploader workScheduler;
    public final Executor executor;
    public final b5.b_2 guard;
    public final c5.a_2 eventClock;
    public final c5.a_2 uptimeClock;
    public final a5.c_2 metricsRecorder;

    public UploadService(Context context, t4.e backendRegistry, a5.d_2 eventStore, EventUploader workScheduler,
                         Executor executor, b5.b_2 guard, c5.a_2 eventClock, c5.a_2 uptimeClock, a5.c_2 metricsRecorder) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.metricsRecorder = metricsRecorder;
    }
}
