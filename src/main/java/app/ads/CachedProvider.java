/*
 * Stores a ResultComponent, either passed in or built by the factory for the builder's request
 * key, then runs that component's loader. getValue locks the same monitor as the synchronized
 * resolveInto, so it sees the last stored component.
 */
package app.ads;

import util.ProviderSetBuilder;

public final class CachedProvider implements ResultSource {
    public ResultComponent cached;

    @Override
    public final Object getValue() {
        synchronized (this) {
            return this.cached;
        }
    }

    @Override
    public final PendingResult resolve(ProviderSetBuilder builder, ComponentFactory factory) {
        return this.resolveInto(builder, factory, null);
    }

    // Uses the given component, or builds one for the builder's key, then runs its loader.
    public final synchronized PendingResult resolveInto(ProviderSetBuilder builder, ComponentFactory factory, ResultComponent component) {
        if (component != null) {
            this.cached = component;
        } else {
            this.cached = (ResultComponent) factory.create((RequestKey) builder.requestKey).build();
        }
        // The loader is read from the component just stored, so the prepare and load calls always
        // act on the current component.
        ResultLoader loader = this.cached.getLoader();
        return loader.load(loader.prepare());
    }
}
