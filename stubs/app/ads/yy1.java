// Stand-in for Tink's LegacyProtoKey (renamed app.ads.yy1), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class yy1 extends q30 {
    public yy1(jz1 serialization) {
    }
}
