/*
 * Stand-in for Google Play Billing's ProductDetails (the app's code names it f): a product of the
 * stand-in's catalogue with its one price. Part of the billing stand-in, see b.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class f {
    private final String productId;
    private final String productType;
    private final a offer;
    private final List<e> subscriptionOffers = new ArrayList<>();

    f(String productId, String productType, long priceAmountMicros, String currencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.offer = new a(priceAmountMicros, currencyCode);
        if ("subs".equals(productType)) {
            subscriptionOffers.add(new e(offer, "offer-" + productId));
        }
    }

    /** getOneTimePurchaseOfferDetails: null for a subscription. */
    public a c() {
        return "subs".equals(productType) ? null : offer;
    }

    /** getProductId */
    public String d() {
        return productId;
    }

    /** getProductType */
    public String e() {
        return productType;
    }

    /** getSubscriptionOfferDetails: empty for a one-time product. */
    public List<e> f() {
        return subscriptionOffers;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    /** A price: formatted, in micros and its currency. */
    public static final class a {
        private final long priceAmountMicros;
        private final String currencyCode;

        a(long priceAmountMicros, String currencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.currencyCode = currencyCode;
        }

        /** getFormattedPrice */
        public String a() {
            return String.format(Locale.US, "%s %.2f", currencyCode, priceAmountMicros / 1_000_000.0);
        }

        /** getPriceAmountMicros */
        public long b() {
            return priceAmountMicros;
        }

        /** getPriceCurrencyCode */
        public String c() {
            return currencyCode;
        }
    }

    /** SubscriptionOfferDetails: the offer's price and the token a purchase flow names it by. */
    public static final class e {
        private final a price;
        private final String offerToken;

        e(a price, String offerToken) {
            this.price = price;
            this.offerToken = offerToken;
        }

        /** the offer's price */
        public a a() {
            return price;
        }

        /** getOfferToken */
        public String d() {
            return offerToken;
        }
    }
}
