// Stand-in for an ad-SDK internal (renamed app.ads.RequestHolder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import com.google.android.gms.ads.internal.client.zzq;

public class RequestHolder {
    public zzq adSize;
    public Object adUnitId;
    public Object request;
    public AdRequestConfig build() { return null; }
}
