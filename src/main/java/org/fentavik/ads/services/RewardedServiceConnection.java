package org.fentavik.ads.services;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import events.EventLogger;

import ads.AdRequestListener;
import ads.SimpleAdRequest;

import org.fentavik.SmartManager;

import unnamed.AdRequestFactory;
import unnamed.RewardedAdService;
import unnamed.RewardedAdService.RewardLoadCallback;

/**
 * Per-activity connection to the shared RewardedInternalService. It holds one queued show request
 * until the service is bound.
 */
public final class RewardedServiceConnection implements ServiceConnection {

	public AdRequestListener listener;
	public boolean bound = false;
	public boolean pendingLoad;
	public boolean pendingShow = false;
	public boolean loadFailed = false;
	public Activity activity;
	public String feature;
	public String featureSource;
	public String placement;
	public int delay = 0;
	public int wait = 0;
	public RewardedInternalService service;

	public RewardedServiceConnection(Activity activity) {
		this.activity = activity;
		pendingLoad = true;
		// The activity must implement AdRequestListener, or this cast throws ClassCastException.
		this.listener = (AdRequestListener) activity;
		Intent intent = new Intent(activity, RewardedInternalService.class);
		// Start service
		if (RewardedInternalService.instance == null) {
			// Started as well as bound, so the service outlives this binding; done only while no
			// instance is registered.
			activity.startService(intent);
		}
		RewardedInternalService.currentActivity = activity;
		if (!activity.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
			Log.e("SmartRewAd", "SmartRewardedServiceConnection bind failed");
			// With loadFailed set, later show calls complete the listener at once instead of
			// waiting for a connection.
			loadFailed = true;
		}
	}

	/**
	 * Resets slot flags and requests every enabled slot unless the manager is already showing.
	 * When unbound, it only marks the load as pending. A queued show is replayed afterwards even
	 * if loading was skipped.
	 */
	public final void loadAd() {
		if (service != null) {
			RewardedAdService ad = service.rewardedAd;
			load:
			{
				if (!ad.showing) {
					ad.loading = false;
					// Check if ad has been disabled
					if (SmartManager.sdkDisabled) {
						RewardedAdService.RewardSlot[] slots = ad.slots;
						if (slots != null) {
							for (RewardedAdService.RewardSlot rewardSlot : slots) {
								rewardSlot.loaded = true; // Block trying to load an ad
							}
						}
						// When an ad is being awaited, a zero reward is reported; loading is
						// skipped either way.
						if (ad.waitingForAd) {
							ad.reportReward(0, false);
						}
						break load;
					}
					// Load on all slots
					ad.scanSlots();
					// Set before any request starts, so another loadAd call in the meantime skips
					// loading.
					ad.showing = true;
					RewardedAdService.RewardSlot[] slots = ad.slots;
					// Clear loaded flag on slots with no ad or where ad has been shown
					for (RewardedAdService.RewardSlot slot : slots) {
						// A loaded ad that has not been shown is kept. A shown slot, or a loaded
						// slot with no ad, is re-enabled for the next loop.
						if (slot.loaded && !slot.shown && (slot.ad != null)) {
							slot.loaded = true;
						} else if (slot.shown) {
							slot.loaded = false;
							slot.enabled = true;
							slot.shown = false;
						} else if (slot.loaded && (slot.ad == null)) {
							slot.loaded = false;
							slot.enabled = true;
						}
					}
					// Load all enabled slots
					for (RewardedAdService.RewardSlot slot : ad.slots) {
						if (slot.enabled) {
							RewardedAdService.RewardSlot.bindAd(slot, null);
							// Cleared before the request, so each slot is requested at most once
							// per pass. The load callback or the catch below then marks it loaded.
							slot.enabled = false;
							try {
								AdRequest request = AdRequestFactory.createAdRequest(ad.context);
								RewardedAd.load(ad.context, slot.unitName, request, new RewardLoadCallback(ad, slot));
							} catch (Exception e) {
								e.getMessage();
								// If it blows up, set loaded flag, otherwise callback will set this flag
								slot.loaded = true;
								ad.onSlotLoaded();
							}
						}
					}
					EventLogger.logEvent(ad.context, "AdLoading");
				}
			}
			// Show now if requested
			if (pendingShow) {
				pendingShow = false;
				service.showAd(feature, featureSource, placement, delay, listener, wait);
			}
		} else {
			// We can't show but tell service to load so it will when bound
			pendingLoad = true;
		}
	}

	/**
	 * The feature is fixed to "quick_vpn". Before binding, only the latest call is kept. After a
	 * failed bind, or with no usable activity, the listener is completed with a final 0.
	 */
	public final void show(int delay, int wait, String featureSource, String placement) {
		if (service != null) {
			if (activity == null || activity.isFinishing()) {
				listener.onRequestComplete(new SimpleAdRequest("quick_vpn", featureSource, placement, 0));
			} else {
				service.showAd("quick_vpn", featureSource, placement, delay, listener, wait);
			}
		} else if (!loadFailed) {
			//region Service not ready yet so save this call for when it's called
			this.feature = "quick_vpn";
			this.featureSource = featureSource;
			this.placement = placement;
			this.delay = delay;
			this.wait = wait;
			pendingLoad = true;
			pendingShow = true;
//endregion
		} else {
			listener.onRequestComplete(new SimpleAdRequest("quick_vpn", featureSource, placement, 0));
		}
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
		this.bound = true;
		RewardedInternalService.RewardedBinder binder = (RewardedInternalService.RewardedBinder) serviceBinder;
		// The first bound service becomes the singleton and gets its manager; later connections
		// reuse it.
		if (RewardedInternalService.instance == null) {
			synchronized (RewardedInternalService.class) {
				if (RewardedInternalService.instance == null) {
					RewardedInternalService.instance = binder.getService();
					binder.getService().rewardedAd = new RewardedAdService(binder.getService(), binder.getService());
				}
			}
		}
		Log.d("SmartRewAdService", "getInstance, current = " + RewardedInternalService.instance.hashCode());
		service = RewardedInternalService.instance;
		//region Load ad?
		if (pendingLoad) {
			loadAd();
		}
//endregion
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		this.bound = false;
		Log.d("SmartRewAd", "SmartInterstitial service finished");
	}
}
