/*
 * Extends ResponseBaseModel with two nullable lists (recharge configs and banners), four booleans
 * and a long deadTime. The class has no logic of its own: its private fields are read and written
 * through getter and setter pairs, and toString joins all seven into one line for logs.
 */
package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RechargeConfigModels;

public final class RechargeConfigModelListNew extends ResponseBaseModel {

    /**
     * Null until setRechargeConfigList is called. Callers of getRechargeConfigList must handle
     * null as well as an empty list.
     */
    @Nullable
    private List<RechargeConfigModels> rechargeConfigList;

    /**
     * Follows the same null rule as rechargeConfigList. setBannerList stores the reference it is
     * given, so later changes to the caller's list show through getBannerList.
     */
    @Nullable
    private List<BannerModel> bannerList;

    private boolean isFirstRecharge;

    private boolean showNew;

    private boolean isShowDiscount;

    /**
     * Stays 0 until setDeadTime is called; nothing in this class fixes its unit or range.
     */
    private long deadTime;

    private boolean isCoins;

    @Nullable
    public final List<BannerModel> getBannerList() {
        return bannerList;
    }

    public final long getDeadTime() {
        return deadTime;
    }

    @Nullable
    public final List<RechargeConfigModels> getRechargeConfigList() {
        return rechargeConfigList;
    }

    public final boolean getShowNew() {
        return showNew;
    }

    public final boolean isCoins() {
        return isCoins;
    }

    public final boolean isFirstRecharge() {
        return isFirstRecharge;
    }

    public final boolean isShowDiscount() {
        return isShowDiscount;
    }

    public final void setBannerList(@Nullable List<BannerModel> list) {
        bannerList = list;
    }

    public final void setCoins(boolean coins) {
        isCoins = coins;
    }

    public final void setDeadTime(long time) {
        deadTime = time;
    }

    public final void setFirstRecharge(boolean firstRecharge) {
        isFirstRecharge = firstRecharge;
    }

    public final void setRechargeConfigList(@Nullable List<RechargeConfigModels> list) {
        rechargeConfigList = list;
    }

    public final void setShowDiscount(boolean showDiscount) {
        isShowDiscount = showDiscount;
    }

    public final void setShowNew(boolean show) {
        showNew = show;
    }

    @Override
    @NotNull
    public String toString() {
        // super.toString() is not called, so only these seven fields appear. A null list prints as
        // "null", and a non-null one prints through its own toString, so the output grows with the
        // list lengths.
        return "RechargeConfigModelListNew(rechargeConfigList=" + this.rechargeConfigList + ", bannerList=" + this.bannerList + ", isFirstRecharge=" + this.isFirstRecharge + ", showNew=" + this.showNew + ", isShowDiscount=" + this.isShowDiscount + ", deadTime=" + this.deadTime + ", isCoins=" + this.isCoins + ")";
    }
}
