/*
 * Holds the result of taking an anniversary item: a gift id, a count, a gift type and an expiry
 * time, each a boxed value that may be null. The constructor fills all four at once and the
 * setters can replace any of them later; toString prints them in field order and shows null for
 * any that is absent.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 领取周年庆物品的结果数据
 */
public final class AnniversaryTakeResult {
    @Nullable
    private Long giftId;
    @Nullable
    private Integer num;
    @Nullable
    private Integer giftType;
    @Nullable
    private Long expireTime;

    /**
     * Takes every field in one call; passing null for an argument leaves that field absent rather
     * than zero.
     */
    public AnniversaryTakeResult(@Nullable Long giftId, @Nullable Integer num, @Nullable Integer giftType, @Nullable Long expireTime) {
        this.giftId = giftId;
        this.num = num;
        this.giftType = giftType;
        this.expireTime = expireTime;
    }

    @NotNull
    public String toString() {
        return "AnniversaryTakeResult(giftId=" + this.giftId + ", num=" + this.num + ", giftType=" + this.giftType + ", expireTime=" + this.expireTime + ")";
    }

    @Nullable
    public final Long getExpireTime() {
        return this.expireTime;
    }

    @Nullable
    public final Long getGiftId() {
        return this.giftId;
    }

    @Nullable
    public final Integer getGiftType() {
        return this.giftType;
    }

    @Nullable
    public final Integer getNum() {
        return this.num;
    }

    public final void setExpireTime(@Nullable Long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setGiftId(@Nullable Long giftId) {
        this.giftId = giftId;
    }

    public final void setGiftType(@Nullable Integer giftType) {
        this.giftType = giftType;
    }

    public final void setNum(@Nullable Integer num) {
        this.num = num;
    }
}
