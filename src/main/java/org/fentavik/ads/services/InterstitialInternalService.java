/*
 * Hosts the interstitial ad manager that a connection attaches after binding, and runs its show
 * requests. showAd answers at once with a false-flagged result when no usable current activity is
 * set. Otherwise it marks the manager as loading and shows now or after a delay in milliseconds,
 * ignoring repeat calls while the flag is set. Completion reaches onAdReady, which forwards it to
 * the last listener given to showAd. The static instance and currentActivity are shared with the
 * connection class.
 */
package org.fentavik.ads.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import ads.AdReadyListener;
import ads.FlaggedAdRequest;

import unnamed.DelayedShowTask;
import unnamed.InterstitialAdManager;

public class InterstitialInternalService extends Service implements AdReadyListener {
	/***************************************************************************
	 * * Single instance
	 */
	public static InterstitialInternalService instance;
	public static Activity currentActivity;
	/***************************************************************************
	 * * Binding
	 */
	public final InterstitialBinder binder = new InterstitialBinder();
	public InterstitialAdManager interstitialAd;
	public AdReadyListener listener;

	@Override
	public final IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public final void onCreate() { super.onCreate(); }

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("SmartIntAdService", "SmartInterstitialService onStartCommand");
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public final boolean onUnbind(Intent intent) {
		Log.d("SmartIntAdService", "Service unBind");
		// Returning false means the system will not call onRebind when clients bind again.
		return false;
	}

	@Override
	public final void onDestroy() {
		Log.d("SmartIntAdService", "service destroy");
		currentActivity = null;
	}

	public final class InterstitialBinder extends Binder {
		public InterstitialInternalService getService() {
			return InterstitialInternalService.this;
		}
	}

	public final void showAd(String feature, String featureSource, String placement, int delay, AdReadyListener listener, int wait) {
		Log.d("SmartIntAdService", "service show ad: instance=" + hashCode() + " interstitial instance=" + interstitialAd.hashCode());
		// Stored before the branch, so onAdReady reports to the most recent caller and earlier
		// callers are dropped.
		this.listener = listener;
		if (currentActivity == null || currentActivity.isFinishing()) {
			listener.onAdReady(new FlaggedAdRequest(feature, featureSource, placement, false));
		} else {
			InterstitialAdManager ad = interstitialAd;
			Activity activity = currentActivity;
			// Locking on the manager and checking loading makes a second show a no-op until
			// loading is cleared again, as the connection's loadAd does.
			synchronized (ad) {
				if (ad.loading) {
					ad.log("Show called multiple times - ignoring");
				} else {
					ad.loading = true;
					ad.feature = feature;
					ad.featureSource = featureSource;
					ad.placement = placement;
					ad.activity = activity;
					if (delay > 0) {
						// new Handler() needs a Looper on the calling thread; with delay 500 the
						// task runs after 500 ms with the same wait.
						new Handler().postDelayed(new DelayedShowTask(ad, wait, delay), delay);
					} else {
						ad.showNow(wait);
					}
				}
			}
		}
	}

	@Override
	public final void onAdReady(FlaggedAdRequest result) {
		Log.d("SmartIntAdService", "Finish showing ad");
		if (listener != null) {
			listener.onAdReady(result);
		}
	}
}
