/*
 * Pairs a display label with the Apphud product it sells, both fixed at construction.
 */
package paywall;

import com.apphud.sdk.domain.ApphudProduct;

/**
 * One plan row of the paywall: the label shown for the product, and the product itself.
 */
public final class PaywallItem {
    public final String title;
    public final ApphudProduct product;

    public PaywallItem(String title, ApphudProduct product) {
        this.title = title;
        this.product = product;
    }
}
