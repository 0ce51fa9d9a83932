// Stand-in for Tink's Key (renamed app.ads.q30), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public class q30 {
}
