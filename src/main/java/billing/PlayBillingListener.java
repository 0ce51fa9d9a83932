/*
 * Receives Play Billing connection events and purchase updates, and logs most outcomes. When setup
 * succeeds, it builds a subscription product query from the application's server list. Several
 * branches end in Intrinsics.throwUninitializedPropertyAccessException, which always throws, so
 * those calls never return normally. pendingQueue is created empty in the constructor, and
 * userRepository starts null.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import kotlin.collections.EmptyList;

import java.util.List;

import state.AppStateHolder;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import online.alrarel.common.AlraRelApplication;

import kotlin.jvm.internal.Intrinsics;

public final class PlayBillingListener implements BillingClientStateListener, PurchasesUpdatedListener {
    public final CompositeDisposable pendingQueue;
    public AppStateHolder userRepository;

    public PlayBillingListener() {
        this.pendingQueue = new CompositeDisposable();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The disconnect is logged before the throw, so it is recorded even though the method ends
        // with an exception.
        Logger.log("onBillingServiceDisconnected");
        // Accessing the uninitialized playStoreBillingClient property throws.
        Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only 0 starts the product query. Case 3 and every other value only log the debug message.
        switch (billingResult.getResponseCode()) {
            // 0 is BillingResponseCode.OK.
            case 0:
                Logger.log("onBillingSetupFinished successfully");
                // The query is typed "subs" below, so only subscription products are requested.
                SkuDetailsParams.Builder queryProductDetailsParams = SkuDetailsParams.newBuilder();
                AlraRelApplication application = AlraRelApplication.instance;
                // A null server list is replaced with EmptyList.INSTANCE, so setSkusList is never called
                // with null.
                List productList = (List) AlraRelApplication.Companion.getInstance().getServerListData().getValue();
                queryProductDetailsParams.setSkusList(productList == null ? EmptyList.INSTANCE : productList);
                queryProductDetailsParams.setType("subs");
                queryProductDetailsParams.build();
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                break;
            default:
                Logger.log(billingResult.getDebugMessage());
                break;
            // 3 is BillingResponseCode.BILLING_UNAVAILABLE, handled the same way as the default
            // branch.
            case 3:
                Logger.log(billingResult.getDebugMessage());
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Case 0 does nothing, and case 7 and any unlisted value only log the debug message.
        switch (billingResult.getResponseCode()) {
            // -1 is BillingResponseCode.SERVICE_DISCONNECTED; this branch throws, so the break
            // after it is never reached.
            case -1:
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                break;
            case 0:
                break;
            // 7 is BillingResponseCode.ITEM_ALREADY_OWNED.
            case 7:
                Logger.log(billingResult.getDebugMessage());
                break;
            default:
                Logger.log(billingResult.getDebugMessage());
        }
    }
}
