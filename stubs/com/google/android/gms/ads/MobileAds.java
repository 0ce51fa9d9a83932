// Stand-in for the Google Mobile Ads SDK's MobileAds entry point: there are no mediation adapters,
// so initialisation completes (on the main looper, as the SDK does) with an empty status map.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = Collections::emptyMap;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // The stand-in ads are served the same way to every device, so the test device list
        // changes nothing.
    }
}
