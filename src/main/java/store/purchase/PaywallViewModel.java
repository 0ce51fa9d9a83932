/*
 * Holds the purchases LiveData, to which PurchaseHandler publishes the paywall item it receives.
 */
package store.purchase;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import paywall.PaywallItem;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallViewModel extends AndroidViewModel {

    /**
     * Starts with no value until an item is set.
     */
    public final MutableLiveData<PaywallItem> purchases;

    public PaywallViewModel(Application application) {
        super(application);
        purchases = new MutableLiveData<>();
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
