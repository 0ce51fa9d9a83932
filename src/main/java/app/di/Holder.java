/*
 * Holds one value taken from a provider.
 */
package app.di;

public final class Holder {
    public final pb.f.a_2 source;

    public Holder(pb.f.a_2 source) {
        this.source = source;
    }
}
