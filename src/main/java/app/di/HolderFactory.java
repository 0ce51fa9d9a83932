/*
 * Each `get` call wraps the provider's current value in a new `Holder`.
 */
package app.di;

public final class HolderFactory implements ea.b_2 {
    public final ce.a_2<pb.f.a_2> provider;

    public HolderFactory(ce.a_2<pb.f.a_2> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new Holder(this.provider.get());
    }
}
