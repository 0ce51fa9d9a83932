package store.purchase;

import kotlin.comparisons.ComparisonsKt;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

import paywall.PaywallItem;

public final class SkuPriceComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        int i;
        PaywallItem paywallItem = (PaywallItem) o1;
        SkuDetails skuDetails = paywallItem.product.getSkuDetails();
        // Items whose details hold no SkuDetails get a null key, and compareValues settles how that orders
        // against a price.
        Long price = skuDetails != null ? Long.valueOf(skuDetails.getPriceAmountMicros()) : null;

        PaywallItem paywallItem2 = (PaywallItem) o2;
        SkuDetails skuDetails2 = paywallItem2.product.getSkuDetails();
        Long otherPrice = skuDetails2 != null ? Long.valueOf(skuDetails2.getPriceAmountMicros()) : null;

        i = ComparisonsKt.compareValues(price, otherPrice);
        return i;
    }
}
