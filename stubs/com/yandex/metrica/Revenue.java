// Stand-in for AppMetrica's Revenue (com.yandex.android:mobmetricalib), not served.
package com.yandex.metrica;

import java.util.Currency;

public final class Revenue {
    public final long priceMicros;
    public final Currency currency;
    public final Integer quantity;
    public final String productID;
    public final String payload;

    Revenue(Builder builder) {
        priceMicros = builder.priceMicros;
        currency = builder.currency;
        quantity = builder.quantity;
        productID = builder.productID;
        payload = builder.payload;
    }

    public static Builder newBuilderWithMicros(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    /**
     * Unlike AppMetrica's builder, this one has no receipt option.
     */
    public static final class Builder {
        final long priceMicros;
        final Currency currency;
        Integer quantity;
        String productID;
        String payload;

        Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withQuantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withProductID(String productID) {
            this.productID = productID;
            return this;
        }

        public Builder withPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Revenue build() {
            return new Revenue(this);
        }
    }
}
