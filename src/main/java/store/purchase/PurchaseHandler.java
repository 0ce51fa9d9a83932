package store.purchase;

import de.i_2;

import online.alrarel.presentation.premium.PaywallActivity;

import paywall.PaywallItem;

import app.functional.l;

import qe.g;
import qe.h_2;

public final class PurchaseHandler extends h_2 implements l {

    @Override
    public final Object invoke(Object obj) {
        // The cast fails for anything other than a PaywallItem.
        PaywallItem paywallItem = (PaywallItem) obj;

        g.f(paywallItem, "it");
        PaywallViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.purchases.j(paywallItem);
            return i_2.a;
        }
        // Reached when the activity has no view model yet, so the item is not forwarded.
        g.l("viewModel");
        throw null;
    }

    public PurchaseHandler(PaywallActivity paywallActivity) {
        super(1);
        this.activity = paywallActivity;
    }

    public final PaywallActivity activity;

}
