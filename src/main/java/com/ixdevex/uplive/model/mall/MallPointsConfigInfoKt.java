/*
 * Keeps the full points-product catalogue in one static slot and serves per-type product lists
 * from it, dropping entries already marked received. The slot is shared across the process. It
 * must be set through setTypeAllPointProduct or the field before getSingleTypeProducts can return
 * a list.
 */
package com.ixdevex.uplive.model.mall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MallPointsConfigInfoKt {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_MEMBER = 11;
    public static final int TYPE_FANS = 12;

    @Nullable
    public static MallPointsProductEvent typeAllPointProduct;

    @Nullable
    public static final MallPointsProductEvent getTypeAllPointProduct() {
        return typeAllPointProduct;
    }

    public static final void setTypeAllPointProduct(@Nullable MallPointsProductEvent typeAllPointProduct) {
        MallPointsConfigInfoKt.typeAllPointProduct = typeAllPointProduct;
    }


    /**
     * 筛选单次类型的商品
     */
    @Nullable
    public static final List<MallPointsProductInfo> getSingleTypeProducts(int type) {
        Iterator<MallPointsProductInfo> iterator;
        List<MallPointsProductInfo> productList = null;
        // Only types 1, 11 and 12 are looked up. TYPE_ALL or any other value returns null, and so
        // does a missing catalogue, map, entry or list.
        if (type == TYPE_DIAMOND  || TYPE_MEMBER ==type||TYPE_FANS==type) {
            HashMap<Integer, MallPointsProductList> productMap = null;

            MallPointsProductEvent allProducts = typeAllPointProduct;
            if (allProducts != null) {
                productMap = allProducts.getProductMap();
            }

            if (productMap != null) {
                MallPointsProductList typeProducts = productMap.get(type);
                if (typeProducts != null) {
                    productList = typeProducts.getProductList();
                }

                // Received entries are collected first and removed in a second loop, because
                // removing them while iterating the same list can throw
                // ConcurrentModificationException.
                ArrayList<MallPointsProductInfo> receivedProducts = new ArrayList<>();

                if (productList != null) {
                    iterator = productList.iterator();

                    while (iterator.hasNext()) {
                        MallPointsProductInfo info = iterator.next();
                        if (info.getReceived()) {
                            receivedProducts.add(info);
                        }
                    }
                }

                // Removal changes the list held in the shared map, not a copy. For [a(received),
                // b, c(received)] the call returns that same list as [b], and later calls see the
                // shortened list. remove matches entries by identity because MallPointsProductInfo
                // keeps Object.equals.
                iterator = receivedProducts.iterator();

                while (iterator.hasNext()) {
                    MallPointsProductInfo info = iterator.next();
                    if (productList != null) {
                        productList.remove(info);
                    }
                }
            }
        }
        return productList;
    }

    @NotNull
    public static final String GOOGLE_POINTS_PRE = "uplive.temporary.";

    @NotNull
    public static final String getGOOGLE_POINTS_PRE() {
        return GOOGLE_POINTS_PRE;
    }
}
