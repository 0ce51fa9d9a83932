/*
 * Receives one-off LiveData events and routes them by kind. Kind 10 treats the event as the tapped
 * PaywallItem and starts its purchase; every other kind stamps a time on the splash screen. target
 * is cast to the activity of that kind, so it must be built with the matching screen.
 */
package app.di;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.DeferredAction;

import billing.SubscriptionManager;

import com.apphud.sdk.domain.ApphudSubscription;

import kotlin.Unit;

import online.alrarel.R;
import online.alrarel.presentation.premium.PaywallActivity;
import online.alrarel.presentation.splash.SplashActivity;

import paywall.PaywallItem;

/**
 * Observer of the screens' one-off view-model events; kind selects the screen.
 */
public final class EventObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public EventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object event) {
        switch (kind) {
            case 10: {
                // A plan was tapped on the paywall: buy it. An active subscription marks the user as
                // subscribed and leads on to MainActivity; a failure the user did not cancel shows
                // the error toast, on the paywall.
                PaywallActivity activity = (PaywallActivity) target;
                PaywallItem item = (PaywallItem) event;
                // The outcome arrives later in this callback, not on return from purchase;
                // returning Unit.INSTANCE satisfies the Kotlin function type.
                SubscriptionManager.purchase(activity, item.product, result -> {
                    ApphudSubscription subscription = result.getSubscription();
                    if (subscription != null && subscription.isActive()) {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the next screen already reads has_subscription as
                        // true.
                        SubscriptionManager.preferences.edit().putBoolean("has_subscription", true).apply();
                        new DeferredAction(5, activity).run();
                    } else if (!result.userCanceled()) {
                        Toast.makeText(activity, activity.getString(R.string.subscription_error_try_again_later), Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                });
                break;
            }
            // default also takes any unknown kind, so each such observer must carry a
            // SplashActivity as its target.
            default: {
                // Kind 11: the splash animation has completed. onAdReady compares this time with
                // the last show attempt.
                SplashActivity splashActivity = (SplashActivity) target;
                // Wall-clock milliseconds from System.currentTimeMillis, not the NTP-based
                // Clock.now.
                splashActivity.interstitialLoadedTime = System.currentTimeMillis();
                break;
            }
        }
    }
}
