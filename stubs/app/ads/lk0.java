// Stand-in for an unserved SDK's key-manager holder (renamed app.ads.lk0), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public class lk0 {
    public lk0(app.core.RemoteConfigClient owner) {
    }
}
