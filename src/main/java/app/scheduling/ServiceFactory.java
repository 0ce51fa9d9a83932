package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements v4.b_2 {
    public final ce.a_2<Context> contextProvider;
    public final ce.a_2<t4.e> eventStoreProvider;
    public final ce.a_2<a5.d_2> schedulerProvider;
    public final ce.a_2<EventUploader> uploaderProvider;
    public final ce.a_2<Executor> executorProvider;
    public final ce.a_2<b5.b_2> clientProvider;
    public final ce.a_2<c5.a_2> eventClockProvider;
    public final ce.a_2<c5.a_2> uptimeClockProvider;
    public final ce.a_2<a5.c_2> configProvider;

    public ServiceFactory(ce.a_2 contextProvider,
                          ce.a_2 eventStoreProvider, ce.a_2 schedulerProvider,
                          y4.f uploaderProvider,
                          ce.a_2 executorProvider,
                          ce.a_2 clientProvider,
                          ce.a_2 configProvider) {
        // Both clocks are fixed here and not taken from the constructor arguments, so they cannot
        // be substituted through this factory.
        c5.b_2 eventClock = c5.b_2.a_2.a;
        c5.c_2 uptimeClock = c5.c_2.a_2.a;
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.uploaderProvider = uploaderProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.eventClockProvider = eventClock;
        this.uptimeClockProvider = uptimeClock;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        t4.e eventStore = eventStoreProvider.get();
        a5.d_2 scheduler = schedulerProvider.get();
        EventUploader uploader = uploaderProvider.get();
        Executor executor = executorProvider.get();
        b5.b_2 client = clientProvider.get();
        c5.a_2 eventClock = eventClockProvider.get();
        c5.a_2 uptimeClock = uptimeClockProvider.get();
        a5.c_2 config = configProvider.get();
        return new UploadService(context, eventStore, scheduler, uploader, executor, client, eventClock,
                uptimeClock, config);
    }
}
