package store.purchase;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.r_2;

import paywall.PaywallItem;

import qe.g;

public final class PaywallViewModel extends AndroidViewModel {

    /**
     * Receives each paywall item that PurchaseHandler passes on.
     */
    public final r_2<PaywallItem> purchases;

    public PaywallViewModel(Application application) {
        super(application);
        purchases = new r_2<>();
        g.f(application, "application");
    }

}
