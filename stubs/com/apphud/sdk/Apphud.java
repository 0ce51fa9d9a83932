// Stand-in for the Apphud SDK (com.apphud.sdk.Apphud), which cannot be had here: no store and no
// Apphud server. It lists the store's products from the products.json shipped beside this file
// (setProducts overrides them for a test); it holds no subscription, and a purchase fails as
// "billing unavailable", unless a test's own call (setSubscription, setPurchase) sets them.
package com.apphud.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;
import com.apphud.sdk.domain.ApphudProduct;
import com.apphud.sdk.domain.ApphudSubscription;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Apphud {
    // Relative to the project directory, where Maven runs the tests and the start command.
    public static final Path DATA_FILE = Paths.get("stubs", "com", "apphud", "sdk", "products.json");

    /** A test's list, or null for the data file's. */
    private static volatile List<ApphudProduct> products;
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
        List<ApphudProduct> set = products;
        if (set != null) {
            return set;
        }
        List<ApphudProduct> listed = new ArrayList<>();
        try {
            JSONArray items = new JSONObject(new String(Files.readAllBytes(DATA_FILE), StandardCharsets.UTF_8)).getJSONArray("products");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                listed.add(new ApphudProduct(item.getString("name"), new SkuDetails(item.toString())));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable " + DATA_FILE, e);
        }
        return listed;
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

    /** Test hook: the products the store lists (null: the data file's). */
    public static void setProducts(List<ApphudProduct> list) {
        products = list == null ? null : new ArrayList<>(list);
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
