package org.fentavik.ads.services;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import events.EventLogger;

import ads.AdReadyListener;
import ads.FlaggedAdRequest;

import org.fentavik.SmartManager;

import unnamed.AdRequestFactory;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialLoadCallback;

/**
 * Per-activity connection to the shared InterstitialInternalService. It holds one queued show
 * request until the service is bound.
 */
public final class InterstitialServiceConnection implements ServiceConnection {
	public InterstitialInternalService service;
	public AdReadyListener listener;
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

	public InterstitialServiceConnection(Activity activity) {
		this.activity = activity;
		pendingLoad = true;
		// The activity must implement AdReadyListener, or this cast throws ClassCastException.
		this.listener = (AdReadyListener) activity;
		Intent intent = new Intent(activity, InterstitialInternalService.class);
		// Start service
		if (InterstitialInternalService.instance == null) {
			// Started as well as bound, so the service outlives this binding; done only while no
			// instance is registered.
			activity.startService(intent);
		}
		InterstitialInternalService.currentActivity = activity;
		if (!activity.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
			Log.e("SmartIntAd", "SmartInterstitialServiceConnection bind failed");
			// With loadFailed set, later show calls report failure at once instead of waiting for
			// a connection that will not arrive.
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
			InterstitialAdManager ad = service.interstitialAd;
			load:
			{
				if (!ad.showing) {
					ad.loading = false;
					// Check if ad has been disabled
					if (SmartManager.sdkDisabled || ad.slots == null) {
						// When an ad is being awaited, the failed try is recorded; loading is
						// skipped either way.
						if (ad.slots != null) {
							for (InterstitialAdManager.AdSlot slot : ad.slots) {
								slot.loaded = true; // Block trying to load an ad
							}
						}
						if (ad.waitingForAd) {
							ad.recordShowTry(false);
						}
						break load;
					}
					// Load on all slots
					ad.scanSlots();
					// Set before any request starts, so another loadAd call in the meantime skips
					// loading.
					ad.showing = true;
					InterstitialAdManager.AdSlot[] slots = ad.slots;
					// Clear loaded flag on slots with no ad or where ad has been shown
					for (InterstitialAdManager.AdSlot slot : slots) {
						// A loaded ad that has not been shown is kept. A shown slot, or a loaded
						// slot with no ad, is re-enabled so the next loop requests it again.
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
					for (InterstitialAdManager.AdSlot slot : ad.slots) {
						if (slot.enabled) {
							slot.setPaidListener(null);
							// Cleared before the request, so each slot is requested at most once
							// per pass. The load callback or the catch below then marks it loaded.
							slot.enabled = false;
							try {
								AdRequest request = AdRequestFactory.createAdRequest(ad.context);
								InterstitialAd.load(ad.context, slot.unitName, request, new InterstitialLoadCallback(ad, slot));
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
				// Replays the arguments saved by show(), where feature is always "quick_vpn".
				service.showAd(feature, featureSource, placement, delay, listener, wait);
			}
		} else {
			// We can't show but tell service to load so it will when bound
			pendingLoad = true;
		}
	}

	public final void unbind() {
		if (bound || activity != null) {
			if (activity != null) {
				activity.unbindService(this);
				// Clearing activity makes later show calls report failure through the listener.
				activity = null;
			}
			bound = false;
		}
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
		this.bound = true;
		InterstitialInternalService.InterstitialBinder binder = (InterstitialInternalService.InterstitialBinder) serviceBinder;
		// The first bound service becomes the singleton and gets its manager; later connections
		// reuse it.
		if (InterstitialInternalService.instance == null) {
			synchronized (InterstitialInternalService.class) {
				if (InterstitialInternalService.instance == null) {
					InterstitialInternalService.instance = binder.getService();
					binder.getService().interstitialAd = new InterstitialAdManager(binder.getService(), binder.getService());
				}
			}
		}
		Log.d("SmartIntAdService", "getInstance, current = " + InterstitialInternalService.instance.hashCode());
		service = InterstitialInternalService.instance;
		//region Load ad?
		if (pendingLoad) {
			loadAd();
		}
//endregion
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		this.bound = false;
		Log.d("SmartIntAd", "SmartInterstitial service finished");
	}

	/**
	 * The feature is fixed to "quick_vpn". Before binding, only the latest call is kept. After a
	 * failed bind, the listener gets a failed result at once.
	 */
	public final void show(int delay, int wait, String featureSource, String placement) {
		if (service != null) {
			if (activity == null || activity.isFinishing()) {
				listener.onAdReady(new FlaggedAdRequest("quick_vpn", featureSource, placement, false));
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
			listener.onAdReady(new FlaggedAdRequest("quick_vpn", featureSource, placement, false));
		}
	}
}
