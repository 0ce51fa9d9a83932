// Stand-in for an unserved SDK's server-list model (renamed app.ads.pi: a count, b entries), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class pi {
    public int a;
    public Object b;
}
