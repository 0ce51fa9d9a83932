/*
 * Dependency factory that, on each get(), pulls a value from each of nine providers and passes
 * them in order into a new UploadService. Seven providers come from the constructor arguments. The
 * event and uptime clocks are fixed inside the constructor, so callers cannot substitute them.
 */
package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements v4.b_2 {
    public final ce.a_2<Context> contextProvider;
    public final ce.a_2<t4.e> backendRegistryProvider;
    public final ce.a_2<a5.d_2> eventStoreProvider;
    public final ce.a_2<EventUploader> uploaderProvider;
    public final ce.a_2<Executor> executorProvider;
    public final ce.a_2<b5.b_2> clientProvider;
    public final ce.a_2<c5.a_2> eventClockProvider;
    public final ce.a_2<c5.a_2> uptimeClockProvider;
    public final ce.a_2<a5.c_2> metricsRecorderProvider;

    public ServiceFactory(ce.a_2 contextProvider,
                          ce.a_2 backendRegistryProvider, ce.a_2 eventStoreProvider,
                          y4.f uploaderProvider,
                          ce.a_2 executorProvider,
                          ce.a_2 clientProvider,
                          ce.a_2 metricsRecorderProvider) {
        // Both clocks come from fixed static instances, c5.b_2.a_2.a and c5.c_2.a_2.a, which are
        // stored directly as their providers.
        c5.b_2 eventClock = c5.b_2.a_2.a;
        c5.c_2 uptimeClock = c5.c_2.a_2.a;
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.eventClockProvider = eventClock;
        this.uptimeClockProvider = uptimeClock;
        this.metricsRecorderProvider = metricsRecorderProvider;
    }

    /**
     * Nothing is cached: every call asks each provider again and builds a fresh UploadService, so
     * any sharing of dependencies comes from the providers themselves.
     */
    @Override
    public final Object get() {
        Context context = contextProvider.get();
        t4.e backendRegistry = backendRegistryProvider.get();
        a5.d_2 eventStore = eventStoreProvider.get();
        EventUploader uploader = uploaderProvider.get();
        Executor executor = executorProvider.get();
        b5.b_2 client = clientProvider.get();
        c5.a_2 eventClock = eventClockProvider.get();
        c5.a_2 uptimeClock = uptimeClockProvider.get();
        a5.c_2 metricsRecorder = metricsRecorderProvider.get();
        return new UploadService(context, backendRegistry, eventStore, uploader, executor, client, eventClock,
                uptimeClock, metricsRecorder);
    }
}
