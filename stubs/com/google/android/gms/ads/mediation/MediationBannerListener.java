// Stand-in for Google Mobile Ads' mediation.MediationBannerListener, named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package com.google.android.gms.ads.mediation;

public class MediationBannerListener {
    public Object onAdClicked(Object a) { return null; }
    public Object onAdClosed(Object a) { return null; }
    public Object onAdFailedToLoad(Object a, Object b) { return null; }
    public Object onAdLeftApplication(Object a) { return null; }
    public Object onAdLoaded(Object a) { return null; }
    public Object onAdOpened(Object a) { return null; }
}
