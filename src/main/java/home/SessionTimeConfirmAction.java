/*
 * Chooses what follows a confirmed session-time dialog by asking the hosting MainActivity how many
 * rewarded ads it holds.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listeners.DialogClickListener;

import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.main.MainActivity;

/**
 * End of the session-time dialog opened from Home: shows the rewarded ad when one is loaded,
 * otherwise the "No Ads" dialog.
 */
public final class SessionTimeConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment home;

    public SessionTimeConfirmAction(HomeFragment home) {
        super(0);
        this.home = home;
    }

    @Override
    public final Unit invoke() {
        // getActivity is null once the fragment is detached, and then nothing happens; the cast
        // needs the host to be a MainActivity.
        MainActivity activity = (MainActivity) home.getActivity();
        if (activity != null) {
            if (activity.getRewardCount() > 0) {
                activity.showRewardedAd(0, 0, "AlraRel_Home", "AddSessionTime_Rewarded");
            } else {
                // Reuses the kind-1 DialogClickListener path on this fragment instead of building
                // the dialog here; it is called with a null view because no real click took place.
                new DialogClickListener(1, home).onClick(null);
            }
        }
        return Unit.INSTANCE;
    }
}
