// Stand-in for the Apphud SDK's product (com.apphud.sdk.domain.ApphudProduct): a name and the
// store's SkuDetails.
package com.apphud.sdk.domain;

import com.android.billingclient.api.SkuDetails;

public final class ApphudProduct {
    private final String name;
    private final SkuDetails skuDetails;

    public ApphudProduct(String name, SkuDetails skuDetails) {
        this.name = name;
        this.skuDetails = skuDetails;
    }

    public String getName() {
        return name;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }
}
