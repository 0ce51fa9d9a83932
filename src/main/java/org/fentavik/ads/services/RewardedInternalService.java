/*
 * Hosts the rewarded ad manager that a connection attaches after binding, and runs its show
 * requests. When no usable current activity is set, showAd completes the listener at once with a
 * plain SimpleAdRequest. Otherwise it marks the manager as loading and shows now or after the
 * delay. Completion arrives through onRequestComplete and is passed on to the listener saved by
 * the last showAd call. onDestroy clears the shared activity but leaves the static instance in
 * place.
 */
package org.fentavik.ads.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import ads.AdRequestListener;
import ads.SimpleAdRequest;

import unnamed.RewardedAdService;
import unnamed.RewardedDelayedShowTask;

public class RewardedInternalService extends Service implements AdRequestListener {
	/***************************************************************************
	 * * Single instance
	 */
	public static RewardedInternalService instance;
	public static Activity currentActivity;
	/***************************************************************************
	 * * Binding
	 */
	public final RewardedBinder binder = new RewardedBinder();
	public RewardedAdService rewardedAd;
	public AdRequestListener listener;

	@Override
	public final IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public final void onCreate() {
		super.onCreate();
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("SmartRewAdService", "RewardedInternalService onStartCommand");
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public final boolean onUnbind(Intent intent) {
		Log.d("SmartRewAdService", "Service unBind");
		// False tells the system not to call onRebind for later client binds.
		return false;
	}

	@Override
	public final void onDestroy() {
		Log.d("SmartRewAdService", "service destroy");
		currentActivity = null;
	}

	public final class RewardedBinder extends Binder {
		public RewardedInternalService getService() {
			return RewardedInternalService.this;
		}
	}

	public final void showAd(String feature, String featureSource, String placement, int delay, AdRequestListener listener,
							 int wait) {
		Log.d("SmartRewAdService", "service show ad: instance=" + hashCode() + " rewarded instance=" + rewardedAd.hashCode());

		// Saved before the activity check so onRequestComplete always has the latest caller; a
		// previous caller no longer receives completion.
		this.listener = listener;
		if (currentActivity == null || currentActivity.isFinishing()) {
			listener.onRequestComplete(new SimpleAdRequest(feature, featureSource, placement));
		} else {
			RewardedAdService ad = rewardedAd;
			Activity activity = currentActivity;
			// The loading check is made under the manager's lock, so concurrent or repeated show
			// calls are ignored until loading is reset, which the connection's loadAd does.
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
						// Example: delay 300 posts the task on the calling thread's Looper to run
						// after 300 ms, passing wait and delay through; delay 0 or less shows
						// immediately.
						new Handler().postDelayed(new RewardedDelayedShowTask(ad, wait, delay), delay);
					} else {
						ad.showNow(wait);
					}
				}
			}
		}
	}

	@Override
	public final void onRequestComplete(SimpleAdRequest message) {
		Log.d("SmartRewAdService", "Finish showing ad");
		if (listener != null) {
			listener.onRequestComplete(message);
		}
	}
}
