/*
 * Receives the load result for one slot of an InterstitialAdManager. It updates that slot and then
 * hands control back to the manager's onSlotLoaded.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Mirrors RewardedAdService.RewardLoadCallback: either outcome marks the slot as loaded and tells
 * the manager, which shows the ad if a caller is waiting.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final InterstitialAdManager.AdSlot slot;

    public InterstitialLoadCallback(InterstitialAdManager manager, InterstitialAdManager.AdSlot slot) {
        this.manager = manager;
        this.slot = slot;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load still marks the slot as loaded, with ad left null, so isAdReady can move
        // past it to lower-priority slots.
        slot.loaded = true;
        manager.log("Load failed " + slot.unitName + " " + loadAdError);
        manager.onSlotLoaded();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // loaded is set before onSlotLoaded runs, so isAdReady already sees this slot as finished
        // when the manager checks it.
        slot.loaded = true;
        slot.setPaidListener(interstitialAd);
        manager.onSlotLoaded();
    }
}
