// Stand-in for the Google Mobile Ads SDK's InterstitialAd. load and show report on the main
// looper, never from inside the call: a load fails for an empty unit id, or with "no fill" while a
// test sets noFill, and succeeds otherwise, after loadMillis (0 unless a test sets it); show reports
// the ad shown, then dismissed. It keeps the paid-event listener it is given, but earns nothing, so
// it never calls it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialAd {
    /**
     * These are test hooks with no SDK counterpart. Being static, they hold across every later
     * load until a test resets them.
     */
    public static boolean noFill;
    public static long loadMillis;

    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty", "com.google.android.gms.ads", null));
            } else if (noFill) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        }, loadMillis);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    /**
     * The activity is ignored and nothing is drawn, and dismissal follows showing at once, where
     * the SDK waits for the user to close the ad.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
