/*
 * Stand-in for Google Play Billing's BillingFlowParams (the app's code names it c): what a
 * purchase flow is launched with. Part of the billing stand-in, see b.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the arguments of a purchase flow through builders that check only two things: that some
 * product is given, and that a subscription product carries an offer token. The b class reads the
 * fields directly.
 */
public final class c {
    final List<b> products = new ArrayList<>();
    SkuDetails skuDetails;
    boolean offerPersonalized;
    String accountId;
    String profileId;

    /** newBuilder */
    public static a a() {
        return new a();
    }

    public static final class a {
        private final c params = new c();

        /** setProductDetailsParamsList */
        public a e(List<b> list) {
            params.products.addAll(list);
            return this;
        }

        /** setSkuDetails */
        public a f(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /** setIsOfferPersonalized */
        public a b(boolean personalized) {
            params.offerPersonalized = personalized;
            return this;
        }

        /** setObfuscatedAccountId */
        public a d(String accountId) {
            params.accountId = accountId;
            return this;
        }

        /** setObfuscatedProfileId */
        public a c(String profileId) {
            params.profileId = profileId;
            return this;
        }

        /** build */
        public c a() {
            if (params.products.isEmpty() && params.skuDetails == null) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return params;
        }
    }

    /** ProductDetailsParams: one product of the flow, with its offer token for a subscription. */
    public static final class b {
        f productDetails;
        String offerToken;

        /** newBuilder */
        public static a a() {
            return new a();
        }

        public static final class a {
            private final b params = new b();

            /** setProductDetails */
            public a c(f productDetails) {
                params.productDetails = productDetails;
                return this;
            }

            /** setOfferToken */
            public a b(String offerToken) {
                params.offerToken = offerToken;
                return this;
            }

            /** build */
            public b a() {
                if (params.productDetails == null) {
                    throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if ("subs".equals(params.productDetails.e()) && params.offerToken == null) {
                    throw new IllegalArgumentException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                return params;
            }
        }
    }
}
