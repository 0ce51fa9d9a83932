/*
 * Immutable holder that groups the executor, event store, uploader and client, all set once in the
 * constructor and exposed as final fields.
 */
package app.scheduling;

import java.util.concurrent.Executor;

public final class SchedulingParams {
    public final Executor executor;
    public final a5.d_2 eventStore;
    public final EventUploader uploader;
    public final b5.b_2 client;

    public SchedulingParams(Executor executor, a5.d_2 eventStore,
                            EventUploader uploader, b5.b_2 client) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.client = client;
    }
}
