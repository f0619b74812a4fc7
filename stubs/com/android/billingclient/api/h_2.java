/*
 * Stand-in for Google Play Billing's SkuDetailsParams (the app's code names it h_2): the older
 * query of product details. Part of the billing stand-in, see b.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    final List<String> skus = new ArrayList<>();
    String type;

    /** newBuilder */
    public static a c() {
        return new a();
    }

    public static final class a {
        private final h_2 params = new h_2();

        /** setSkusList */
        public a b(List<String> skus) {
            params.skus.addAll(skus);
            return this;
        }

        /** setType */
        public a c(String type) {
            params.type = type;
            return this;
        }

        /** build */
        public h_2 a() {
            if (params.type == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            return params;
        }
    }
}
