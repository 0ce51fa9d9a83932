// Stand-in for Tink's PrimitiveSet.Prefix (renamed app.ads.wv1), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class wv1 {
    public wv1(byte[] prefix) {
    }
}
