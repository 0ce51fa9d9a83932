// Stand-in for an unserved SDK's key-manager holder (renamed app.ads.lk0), named only by the unreached app.core.RemoteConfigClient and ad-SDK graph app.ads.AdLoadingComponent; a compile-only shape, nothing runs it.
package app.ads;

public class lk0 {
    public ig1 b;

    public lk0(app.core.RemoteConfigClient owner) {
    }
}
