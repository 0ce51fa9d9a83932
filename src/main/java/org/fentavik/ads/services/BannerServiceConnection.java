/*
 * Binds an activity to the banner service registered for its screen key and, when asked, places
 * the first enabled banner slot into the main fragment's ads container. The constructor stores the
 * show arguments and records the time. It starts the service only when no instance is registered
 * under the ScreenInfo key, then binds. onServiceConnected registers the bound service under that
 * key with a new BannerAdManager if none is there, takes the registered instance, and runs the
 * show only within a second of construction. The static instances map and currentActivity on
 * SmartBannerInternalService are shared by every connection.
 */
package org.fentavik.ads.services;

import app.core.MultiCallback;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import online.alrarel.R;
import online.alrarel.presentation.main.MainFragment;

import org.fentavik.SmartManager;

import events.EventLogger;

import events.AdShowParams;

import unnamed.AdConfig;
import unnamed.AttributionData;
import unnamed.AttributionManager;
import unnamed.AttributionTracker;
import unnamed.BannerAdManager;
import unnamed.ScreenInfo;

public final class BannerServiceConnection implements ServiceConnection {
	/**
	 * <p>Requesting activity</p>
	 */
	public Activity activity;
	/**
	 * <p>Service bound on</p>
	 */
	public SmartBannerInternalService service;
	/**
	 * <p>Service is bound</p>
	 */
	public boolean bound = false;
	/**
	 * <p>Key</p>
	 */
	public ScreenInfo key;
	public String feature;
	public String featureSource;
	public String placement;
	public boolean showOnBind;
	public MultiCallback callback;
	/**
	 * Wall-clock time taken in the constructor; onServiceConnected compares against it to enforce
	 * the 1000 ms show window.
	 */
	public long connectTime;

	/**
	 * Binds the banner service and shows the banner once bound if requested.
	 *
	 * @param activity    Activity.
	 * @param backgroundColor Banner background color.
	 * @param feature     Feature.
	 * @param featureSource Feature source.
	 * @param placement   Placement.
	 * @param callback    Callback.
	 * @param showOnBind  Show after binding.
	 */
	public BannerServiceConnection(Activity activity, int backgroundColor, String feature, String featureSource, String placement,
								   MultiCallback callback, boolean showOnBind) {
		this.activity = activity;
		// The key is sent as the "params" extra and also used as the instances map key, so
		// connections whose keys match in the map share one registered service and its
		// BannerAdManager.
		key = new ScreenInfo(activity);
		this.backgroundColor = backgroundColor;
		this.feature = feature;
		this.featureSource = featureSource;
		this.placement = placement;
		this.callback = callback;
		this.showOnBind = showOnBind;
		connectTime = System.currentTimeMillis();
		Intent intent = new Intent(activity, SmartBannerInternalService.class);
		intent.putExtra("params", key.toString());
		// The static activity is set before binding because the show step later requires it to be
		// non-finishing; any later connection overwrites it.
		SmartBannerInternalService.currentActivity = activity;
		// The service is started only when nothing is registered for this key; bindService with
		// BIND_AUTO_CREATE then creates it if needed.
		if (!SmartBannerInternalService.instances.containsKey(key)) {
			Log.d("SmartBannerAdService", "no key " + key.toString());
			activity.startService(intent);
		}
		// On failure only an error is logged; onServiceConnected never runs, so nothing is shown
		// and service stays null.
		if (!activity.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
			Log.e("SmartBannerAd", "Service bind failed");
		}
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
		bound = true;
		SmartBannerInternalService.BannerBinder binder = (SmartBannerInternalService.BannerBinder) serviceBinder;
		// Double-checked registration: the first connection to arrive for a key stores the bound
		// service and gives it a new BannerAdManager, and later connections reuse whatever is
		// registered.
		if (!SmartBannerInternalService.instances.containsKey(key)) {
			synchronized (SmartBannerInternalService.class) {
				if (!SmartBannerInternalService.instances.containsKey(key)) {
					SmartBannerInternalService.instances.put(key, binder.getService());
					binder.getService().bannerAd = new BannerAdManager(binder.getService(), key);
				}
			}
		}
		SmartBannerInternalService result = SmartBannerInternalService.instances.get(key);
		Log.d("SmartBannerAdService", "getServiceInstance exit with " + result.hashCode());
		service = result;
		// Example: constructed at 10000 ms and bound at 10800 ms gives 800, so the banner is
		// shown; bound at 11200 ms gives 1200 > 1000, so the connection binds but shows nothing.
		if (showOnBind && (System.currentTimeMillis() - connectTime) <= 1000) {
			if (activity != null && !activity.isFinishing()) {
				Log.d("SmartBannerAdService", "Service show ad: instance=" + service.hashCode() + " rewarded instance=" + service.bannerAd.hashCode());
				if (SmartBannerInternalService.currentActivity != null && !SmartBannerInternalService.currentActivity.isFinishing()) {
					BannerAdManager ad = service.bannerAd;
					if (!SmartManager.sdkDisabled) {
						// These values are written onto the shared manager, so the latest
						// connection that reaches this point decides them.
						ad.feature = feature;
						ad.featureSource = featureSource;
						ad.placement = placement;
						ad.backgroundColor = backgroundColor;
						ad.callback = callback;
						// Scan slots
						BannerAdManager.BannerSlot[] slots = ad.slots;
						// Should we load banner?
						boolean ok = true;
						// If any slot's view is still loading, the whole show is skipped and no
						// AdShowTry event is logged.
						for (BannerAdManager.BannerSlot slot : slots) {
							if (slot.view != null && slot.view.isLoading()) {
								ok = false;
								break;
							}
						}
						if (ok) {
							String adType = ad.getAdType();
							String version = Long.valueOf(AttributionManager.getVersion(ad.context)).toString();
							HashMap<String, Object> map = new AdShowParams(ad, version, adType, feature, featureSource, placement);
							ok = false;
							// number is the 1-based slot position; disabled slots advance it, so
							// slots [disabled, enabled] log "Show banner #2".
							int number = 1;
							for (BannerAdManager.BannerSlot slot : slots) {
								if (!slot.enabled) {
									number++;
									continue;
								}
								// Attribution data is read inside the loop, but the loop breaks
								// after the first enabled slot, so at most one banner is handled
								// per bind.
								AttributionManager manager = AttributionManager.getInstance(ad.context);
								AdConfig config = manager.getAdConfig();
								AttributionData data = manager.getAttributionData(true);
								data.getCurrency();
								String country = data.getCountry();                            // Country
								String network = data.getNetwork();
								String source = data.getSource();
								String subId = data.subId;
								ad.installDate = data.installDate;
								ad.appVersion = data.appVersion;
								boolean enabled = config.isAdEnabled(ad.context);
								StringBuilder builder = new StringBuilder();
								builder.append("Show banner #");
								builder.append(number);
								builder.append(" - ");
								builder.append(slot.unitName);
								builder.append(" from ");
								builder.append(country);
								builder.append(" [");
								builder.append(network);
								builder.append(", ");
								builder.append(source);
								builder.append(", ");
								builder.append(subId);
								builder.append("]");
								Log.d("SmartBannerAdService", builder.toString());
								EventLogger.logEventWithParam(ad.context, "BannerShow", "ad_unit", slot.unitName);
								// onAdOpened is reported only when the ad config says ads are
								// enabled, while the BannerShow event above is logged regardless.
								if (enabled) {
									adType = ad.getAdType();
									AttributionTracker.onAdOpened(ad.context, slot.unitName, slot.accountId, slot.unitId, slot.rpm, adType,
											ad.feature, ad.featureSource, ad.placement, data);
								}
								if (!SmartManager.sdkDisabled) {
									BannerAdManager parent = slot.owner;
									if (parent.callback != null) {
										slot.view.setBackgroundColor(parent.backgroundColor);
										slot.view.setVisibility(View.GONE);
										// Hand the loaded banner to the fragment's ads container
										View bannerView = slot.view;
										// The callback target must be a MainFragment and
										// adsContainer a LinearLayout, otherwise the casts throw
										// ClassCastException; the banner fills the width and wraps
										// its height.
										MainFragment fragment = (MainFragment) slot.owner.callback.target;
										if (bannerView != null) {
											LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
													LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
											((LinearLayout) fragment.findCachedViewById(R.id.adsContainer)).addView(bannerView, layoutParams);
											bannerView.setVisibility(View.VISIBLE);
										}
										// After the view is handed to the container, the slot is
										// disabled and gets a fresh AdView from its owner's
										// context, so the slot no longer holds the attached view.
										slot.enabled = false;
										slot.view = new AdView(slot.owner.context);
										slot.load();
										slot.destroy();
									}
								}
								// ok now means an enabled slot was used, even when the owner had
								// no callback and nothing was attached.
								ok = true;
								break;
							}
							if (!ok) {
								// NoAd is logged before the "success" key is added; the buffer
								// flush catches NoClassDefFoundError so a missing AppMetrica
								// library does not crash the show.
								EventLogger.logEventWithParams(ad.context, "NoAd", map);
								map.put("success", Boolean.FALSE);
								EventLogger.logEventWithParams(ad.context, "AdShowTry", map);
								try {
									YandexMetrica.sendEventsBuffer();
								} catch (NoClassDefFoundError | Exception e) {
									// Fail silently if appmetrica not present
								}
							} else {
								map.put("success", Boolean.TRUE);
								EventLogger.logEventWithParams(ad.context, "AdShowTry", map);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		// Only bound is cleared; service still holds the last instance after a disconnect.
		bound = false;
		Log.d("SmartBannerAd", "SmartBanner service finished");
	}

	/**
	 * <p>Banner background color</p>
	 */
	public int backgroundColor;
}
