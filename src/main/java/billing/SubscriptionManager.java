/*
 * A static facade over the Apphud client. init must run first: it opens the preferences and starts
 * the client. After that the getters read Apphud's current state and purchase hands the call
 * straight to it, with the result delivered through the callback.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.apphud.sdk.Apphud;
import com.apphud.sdk.ApphudPurchaseResult;
import com.apphud.sdk.domain.ApphudProduct;
import com.apphud.sdk.domain.ApphudSubscription;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's subscription state over the Apphud client: its products, the active subscription and
 * the purchase call. The "billing" preferences hold has_subscription for the splash and main screens.
 */
public final class SubscriptionManager {
    /**
     * Set only inside Apphud's start callback, so it stays false until the client reports that it
     * has started.
     */
    public static boolean initialized;
    /**
     * Null until init has run.
     */
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        Apphud.start(context, () -> {
            initialized = true;
            return Unit.INSTANCE;
        });
    }

    public static ArrayList<ApphudProduct> getProducts() {
        List<ApphudProduct> products = Apphud.products();
        // Returns a fresh copy that callers may change freely; a null list from the client becomes
        // an empty list.
        return products == null ? new ArrayList<>() : new ArrayList<>(products);
    }

    public static boolean hasActiveSubscription() {
        return Apphud.hasActiveSubscription();
    }

    public static SubscriptionInfo getSubscription() {
        ApphudSubscription subscription = Apphud.subscription();
        // With no subscription the result is null rather than an empty info, so callers must check
        // for null.
        if (subscription == null) {
            return null;
        }
        return new SubscriptionInfo(subscription.getProductId(), subscription.getExpiresAt(), subscription.isAutoRenewEnabled());
    }

    public static void purchase(Activity activity, ApphudProduct product, Function1<ApphudPurchaseResult, Unit> callback) {
        Apphud.purchase(activity, product, callback);
    }
}
