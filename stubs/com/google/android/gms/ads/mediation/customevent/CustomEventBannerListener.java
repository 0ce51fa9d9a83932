// Stand-in for Google Mobile Ads' mediation.customevent.CustomEventBannerListener, named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;
import com.google.android.gms.ads.AdError;

public interface CustomEventBannerListener {
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(AdError a);
    void onAdFailedToLoad(int a);
    void onAdLeftApplication();
    void onAdLoaded(View a);
    void onAdOpened();
}
