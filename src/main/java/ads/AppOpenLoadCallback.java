/*
 * Handles the outcome of one app-open ad load for an AppOpenManager. On success it stores the ad,
 * records the load time in epoch milliseconds, clears loading and attaches a paid-event listener.
 * On failure it only clears loading. Both paths then report to handleAdLoaded.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.fentavik.ads.AppOpenManager;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(final AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        this.manager.adLoadedAt = (new Date().getTime());
        this.manager.loading = false;
        ad.setOnPaidEventListener(new AppOpenPaidEventListener(this));
        // Manager state is updated before this call, so the handler already sees the stored ad.
        AppOpenManager.handleAdLoaded(this.manager, true, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.loading = false;
        AppOpenManager.handleAdLoaded(manager, false, loadAdError);
    }

}
