// Stand-in for the Google Mobile Ads SDK's banner AdView: a real FrameLayout as tall as its ad
// size. loadAd reports to the AdListener on the main looper, never from inside the call: it fails
// for an empty unit id and succeeds otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * This succeeds for any non-empty unit id without asking an ad server, and the request is
     * ignored. The SDK fetches an ad over the network and may fail with no fill.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        final boolean empty = TextUtils.isEmpty(adUnitId);
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            loading = false;
            if (adListener == null) {
                return;
            }
            if (empty) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty", "com.google.android.gms.ads", null));
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    /** After this the view reports nothing more, as the SDK's destroyed AdView does. */
    public void destroy() {
        destroyed = true;
        loading = false;
        adListener = null;
    }
}
