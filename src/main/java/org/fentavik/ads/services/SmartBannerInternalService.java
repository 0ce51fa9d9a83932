/*
 * Hosts the banner services that BannerServiceConnection registers under ScreenInfo keys in the
 * static instances map, each carrying the BannerAdManager the connection attaches. Binding returns
 * a binder whose getService hands back this service object. onUnbind returns false, so onRebind is
 * not requested for later binds.
 */
package org.fentavik.ads.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;

import unnamed.BannerAdManager;
import unnamed.ScreenInfo;

public class SmartBannerInternalService extends Service {
	/****************************************************************************
	 * <p>Binding</p>
	 **************************************************************************/
	public final BannerBinder binder = new BannerBinder();
	/**
	 * <p>Service instances by key</p>
	 */
	public static HashMap<ScreenInfo, SmartBannerInternalService> instances = new HashMap<>();
	/**
	 * <p>Ad manager</p>
	 */
	public BannerAdManager bannerAd;
	/**
	 * <p>Current activity</p>
	 */
	public static Activity currentActivity = null;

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
		Log.d("SmartBannerAdService", "onStartCommand");
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public final boolean onUnbind(Intent intent) {
		return false;
	}

	@Override
	public final void onDestroy() {
		Log.d("SmartBannerAdService", "Service destroy");
		// Map entries are not removed here, so a later connection with the same key finds its
		// entry and skips startService.
		currentActivity = null;
	}

	/****************************************************************************
	 * <p>Internal binder</p>
	 **************************************************************************/
	public final class BannerBinder extends Binder {
		public SmartBannerInternalService getService() {
			return SmartBannerInternalService.this;
		}
	}
}
