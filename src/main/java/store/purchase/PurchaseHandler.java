/*
 * One-argument function bound to a PaywallActivity: each call takes a PaywallItem and sets it as
 * the current value of that activity's view model purchases LiveData, returning Unit.
 */
package store.purchase;

import kotlin.Unit;

import online.alrarel.presentation.premium.PaywallActivity;

import paywall.PaywallItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        PaywallItem paywallItem = (PaywallItem) obj;

        Intrinsics.checkNotNullParameter(paywallItem, "it");
        PaywallViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.purchases.setValue(paywallItem);
            return Unit.INSTANCE;
        }
        // Reached when the activity's viewModel has not been assigned yet; setValue above must run
        // on the main thread.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public PurchaseHandler(PaywallActivity paywallActivity) {
        super(1);
        this.activity = paywallActivity;
    }

    public final PaywallActivity activity;

}
