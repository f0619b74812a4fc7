/*
 * Pairs one recharge-points product configuration with the server result code, the store purchase
 * and a received flag; getSingleTypeProducts drops entries whose received flag is true.
 */
package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.mall.MallRechargePointConfig;

import org.jetbrains.annotations.Nullable;

import unnamed.GooglePurchase;

/**
 * There is no equals override, so list removal and lookups match instances by identity.
 */
public final class MallPointsProductInfo {
    //商品类型
    @Nullable
    private MallRechargePointConfig.Products products;
    @Nullable
    private ResultResponse.Code code;
    @Nullable
    private GooglePurchase purchase;
    //是否已领取
    private boolean received;

    @Nullable
    public final MallRechargePointConfig.Products getProducts() {
        return this.products;
    }

    @Nullable
    public final ResultResponse.Code getCode() {
        return this.code;
    }

    @Nullable
    public final GooglePurchase getPurchase() {
        return this.purchase;
    }

    public final void setProducts(@Nullable MallRechargePointConfig.Products products) {
        this.products = products;
    }

    public final void setCode(@Nullable ResultResponse.Code code) {
        this.code = code;
    }

    public final void setPurchase(@Nullable GooglePurchase purchase) {
        this.purchase = purchase;
    }

    public final boolean getReceived() {
        return this.received;
    }

    /**
     * Setting true makes this entry disappear from whichever list holds it the next time
     * getSingleTypeProducts filters that list.
     */
    public final void setReceived(boolean received) {
        this.received = received;
    }
}
