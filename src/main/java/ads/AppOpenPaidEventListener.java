/*
 * Forwards each paid event of an app-open ad to AttributionTracker, tagged "OPEN", with manager
 * fields read when the event fires.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import unnamed.AttributionTracker;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    public final AppOpenLoadCallback outer;

    public AppOpenPaidEventListener(AppOpenLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AttributionTracker.onAdPaid(outer.manager.application, outer.manager.adUnitId, adValue, "OPEN", outer.manager.feature, outer.manager.featureSource, outer.manager.placement);
    }
}
