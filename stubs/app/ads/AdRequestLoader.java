// Stand-in for an ad-SDK internal (renamed app.ads.AdRequestLoader), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdRequestLoader {
    boolean isLoading();
    boolean loadBannerAd(zzl a, String b, RequestOptions c, LoadListener d);
}
