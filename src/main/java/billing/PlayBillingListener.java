package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f;

import ee.EmptyLists;

import java.util.List;

import ig.AppStateHolder;
import gd.DisposableContainer;
import lh.Logger;
import n2.BillingStateListener;
import n2.PurchaseUpdateListener;

import online.alrarel.common.AlraRelApplication;

import qe.Intrinsics;

/**
 * Receives billing connection and purchase-update callbacks. pendingQueue is created empty, and
 * billingClient starts as null.
 */
public final class PlayBillingListener implements BillingStateListener, PurchaseUpdateListener {
    public final DisposableContainer pendingQueue;
    public AppStateHolder billingClient;

    public PlayBillingListener() {
        this.pendingQueue = new DisposableContainer();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Logger.log("onBillingServiceDisconnected");
        // Accessing the uninitialized playStoreBillingClient property throws.
        Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only 0 starts the product query. Case 3 and every other value only log billingResult.b.
        switch (billingResult.a) {
            case 0:
                Logger.log("onBillingSetupFinished successfully");
                f.a_2 queryProductDetailsParams = new f.a_2();
                AlraRelApplication application = AlraRelApplication.instance;
                // A null server list is replaced with EmptyLists.INSTANCE, so b is never called
                // with null.
                List productList = (List) AlraRelApplication.Accessor.getInstance().getServerListData().getValue();
                queryProductDetailsParams.b(productList == null ? EmptyLists.INSTANCE : productList);
                queryProductDetailsParams.a = "subs";
                queryProductDetailsParams.a();
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                break;
            default:
                Logger.log(billingResult.b);
                break;
            case 3:
                Logger.log(billingResult.b);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Case 0 does nothing, and case 7 and any unlisted value only log billingResult.b.
        switch (billingResult.a) {
            case -1:
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                break;
            case 0:
                break;
            case 7:
                Logger.log(billingResult.b);
                break;
            default:
                Logger.log(billingResult.b);
        }
    }
}
