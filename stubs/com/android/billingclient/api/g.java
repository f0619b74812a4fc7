/*
 * Stand-in for Google Play Billing's QueryProductDetailsParams (the app's code names it g): the
 * products whose details are asked for. Part of the billing stand-in, see b.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class g {
    final List<b> products = new ArrayList<>();

    /** newBuilder */
    public static a a() {
        return new a();
    }

    public static final class a {
        private final g params = new g();

        /** setProductList */
        public a b(List<b> list) {
            params.products.addAll(list);
            return this;
        }

        /** build */
        public g a() {
            if (params.products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            return params;
        }
    }

    /** One product: its id and type ("inapp" or "subs"). */
    public static final class b {
        String productId;
        String productType;

        /** newBuilder */
        public static a a() {
            return new a();
        }

        public static final class a {
            private final b product = new b();

            /** setProductId */
            public a b(String productId) {
                product.productId = productId;
                return this;
            }

            /** setProductType */
            public a c(String productType) {
                product.productType = productType;
                return this;
            }

            /** build */
            public b a() {
                if (product.productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (product.productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return product;
            }
        }
    }
}
