// Stand-in for the Apphud SDK (com.apphud.sdk.Apphud), which cannot be had here: no store and no
// Apphud server. It lists no products and holds no subscription, and a purchase fails as "billing
// unavailable", unless a test's own call (setProducts, setSubscription, setPurchase) sets them.
package com.apphud.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apphud.sdk.domain.ApphudProduct;
import com.apphud.sdk.domain.ApphudSubscription;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Apphud {
    private static volatile List<ApphudProduct> products = new ArrayList<>();
    private static volatile ApphudSubscription subscription;
    private static volatile ApphudSubscription purchase;

    private Apphud() {
    }

    /** Starts the client; the callback runs on the main thread once the user is "loaded". */
    public static void start(Context context, Function0<Unit> callback) {
        new Handler(Looper.getMainLooper()).post(callback::invoke);
    }

    /** Nothing to restore from: the store is absent, so the held state is already current. */
    public static void syncPurchases() {
    }

    public static List<ApphudProduct> products() {
        return products;
    }

    public static ApphudSubscription subscription() {
        return subscription;
    }

    public static boolean hasActiveSubscription() {
        ApphudSubscription current = subscription;
        return current != null && current.isActive();
    }

    /** Buys the product: the test-set purchase becomes the subscription, otherwise an error. */
    public static void purchase(Activity activity, ApphudProduct product, Function1<ApphudPurchaseResult, Unit> callback) {
        ApphudSubscription bought = purchase;
        if (bought == null) {
            callback.invoke(new ApphudPurchaseResult(null, new ApphudError("Billing unavailable")));
            return;
        }
        subscription = bought;
        callback.invoke(new ApphudPurchaseResult(bought, null));
    }

    /** Test hook: the products the store lists. */
    public static void setProducts(List<ApphudProduct> list) {
        products = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Test hook: the user's current subscription (null for none). */
    public static void setSubscription(ApphudSubscription value) {
        subscription = value;
    }

    /** Test hook: the subscription the next purchases succeed with (null: purchases fail). */
    public static void setPurchase(ApphudSubscription value) {
        purchase = value;
    }
}
