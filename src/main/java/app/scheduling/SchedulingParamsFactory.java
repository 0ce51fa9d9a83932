/*
 * Dependency factory that assembles a SchedulingParams from four providers, one each for the
 * executor, event store, uploader and client.
 */
package app.scheduling;

import java.util.concurrent.Executor;

public final class SchedulingParamsFactory implements v4.b_2 {
    public final ce.a_2<Executor> executorProvider;
    public final ce.a_2<a5.d_2> eventStoreProvider;
    public final ce.a_2<EventUploader> uploaderProvider;
    public final ce.a_2<b5.b_2> clientProvider;

    public SchedulingParamsFactory(ce.a_2 executorProvider,
                                   ce.a_2 eventStoreProvider,
                                   y4.f uploaderProvider,
                                   ce.a_2 clientProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Each call resolves all four providers again and returns a new SchedulingParams. No instance
     * is kept here, so any reuse of dependencies comes from the providers.
     */
    @Override
    public final Object get() {
        Executor executor = executorProvider.get();
        a5.d_2 eventStore = eventStoreProvider.get();
        EventUploader uploader = uploaderProvider.get();
        b5.b_2 client = clientProvider.get();
        return new SchedulingParams(executor, eventStore, uploader, client);
    }
}
