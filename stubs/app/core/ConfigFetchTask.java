// Stand-in for an unserved SDK's config fetch task (renamed app.core.ConfigFetchTask), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package app.core;

import java.util.concurrent.Executor;

public final class ConfigFetchTask implements ConfigTask {
    public RemoteConfigClient configClient;
    public Executor executor;

    public void reset() {
    }
}
