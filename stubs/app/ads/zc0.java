// Stand-in for an unserved SDK's status model (renamed app.ads.zc0), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class zc0 {
    public String b, c, d;

    public zc0(int kind) {
    }
}
