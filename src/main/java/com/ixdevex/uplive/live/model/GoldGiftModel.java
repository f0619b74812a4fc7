/*
 * Gift model extending GiftModel with purchase-limit data (display price, limit, canBuy flag,
 * countdown seconds, first purchase time in milliseconds) and its own big and small image URLs.
 * The URL setters write each URL twice: into this class's field and into the matching picture of
 * the parent. A maintainer who changes one copy must keep the other in step.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoldGiftModel extends GiftModel {

    /**
     * Stores the URL both in the inherited bigPic field and in this class's bigUrl, so code
     * reading either sees the same value; null is stored as is.
     */
    public final void setBigUrl(@Nullable String bigUrl) {
        this.bigPic = bigUrl;
        this.bigUrl = bigUrl;
    }

    @NotNull
    public final String getLogStr() {
        return "GoldGiftModel(giftId=" + giftId + ",displayPrice=" + displayPrice + ", limitNumber=" + limitNumber + ", canBuy=" + canBuy + ", countDown=" + countDown + ", firstPurchaseTime=" + firstPurchaseTime + ")";
    }

    /**
     * Goes through the parent's setSmallPic rather than a direct field write, then keeps its own
     * copy in smallUrl.
     */
    public final void setSmallUrl(@Nullable String smallUrl) {
        super.setSmallPic(smallUrl);
        this.smallUrl = smallUrl;
    }

    @Nullable
    private String bigUrl;
    private int    displayPrice; // 显示价格
    private int    limitNumber; // 限制购买的数量
    private int    canBuy;
    private int    countDown;   // 倒计时的秒数
    private long   firstPurchaseTime; // 首次购买的时间戳，毫秒
    @Nullable
    private String smallUrl;

    @Nullable
    public final String getBigUrl() {
        return this.bigUrl;
    }

    public final int getCanBuy() {
        return this.canBuy;
    }

    public final int getCountDown() {
        return this.countDown;
    }

    public final int getDisplayPrice() {
        return this.displayPrice;
    }

    public final long getFirstPurchaseTime() {
        return this.firstPurchaseTime;
    }

    public final int getLimitNumber() {
        return this.limitNumber;
    }

    @Nullable
    public final String getSmallUrl() {
        return this.smallUrl;
    }

    /**
     * Any non-zero limitNumber, negative values included, marks a limited gift; 0 means no limit.
     */
    public final boolean isLimitGoldGift() {
        return limitNumber != 0;
    }

    public final void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public final void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public final void setDisplayPrice(int displayPrice) {
        this.displayPrice = displayPrice;
    }

    public final void setFirstPurchaseTime(long firstPurchaseTime) {
        this.firstPurchaseTime = firstPurchaseTime;
    }

    public final void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }
}
