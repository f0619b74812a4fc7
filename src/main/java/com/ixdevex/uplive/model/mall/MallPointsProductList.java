/*
 * Wraps the nullable product list for one points type, which is the value stored per type in the
 * catalogue map that getSingleTypeProducts reads and edits in place.
 */
package com.ixdevex.uplive.model.mall;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MallPointsProductList {
    @Nullable
    private List<MallPointsProductInfo> productList;

    @Nullable
    public final List<MallPointsProductInfo> getProductList() {
        return this.productList;
    }

    public final void setProductList(@Nullable List<MallPointsProductInfo> productList) {
        this.productList = productList;
    }
}
