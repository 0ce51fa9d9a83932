/*
 * Post-purchase step that shows a toast and replaces the paywall with MainActivity. The target
 * must be a PaywallActivity, because run casts it regardless of kind.
 */
package store.purchase;

import android.content.Intent;
import android.widget.Toast;

import online.alrarel.R;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.premium.PaywallActivity;

/**
 * Runs on the UI thread once a purchase has made the subscription active (DeferredAction's paywall
 * arm): the activated toast, then MainActivity in place of the paywall. Kind 6 is the only one
 * constructed.
 */
public final class PurchaseActivatedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PurchaseActivatedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of any other type throws ClassCastException here.
        PaywallActivity activity = (PaywallActivity) target;
        Toast.makeText(activity, activity.getString(R.string.subscription_activated), Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(603979776));
        // The paywall closes after the start request is made, so finishing does not cancel the
        // launch of MainActivity.
        activity.finish();
    }
}
