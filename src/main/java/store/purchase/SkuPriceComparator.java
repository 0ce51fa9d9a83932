package store.purchase;

import app.core.s_2;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

import paywall.PaywallItem;

public final class SkuPriceComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        int i;
        PaywallItem paywallItem = (PaywallItem) o1;
        SkuDetails skuDetails = paywallItem.details.getSkuDetails();
        // Items whose details hold no SkuDetails get a null key, and s_2.o settles how that orders
        // against a price.
        Long price = skuDetails != null ? Long.valueOf(skuDetails.c()) : null;

        PaywallItem paywallItem2 = (PaywallItem) o2;
        SkuDetails skuDetails2 = paywallItem2.details.getSkuDetails();
        Long otherPrice = skuDetails2 != null ? Long.valueOf(skuDetails2.c()) : null;

        i = s_2.o(price, otherPrice);
        return i;
    }
}
