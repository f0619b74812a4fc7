/*
 * Describes one prize as a mutable bean: gift name, gift URL, id and count, an expiry time, a
 * diamond amount and a special flag. Name and URL may be null. Numeric fields stay 0 and the flag
 * stays false until set.
 */
package com.ixdevex.uplive.live.balloon.model;

import org.jetbrains.annotations.Nullable;

/**
 *
 * 奖品数据
 */
public final  class BalloonPrizeModel {


    @Nullable
    private String giftName;
    @Nullable
    private String giftUrl;
    private long giftId;
    private int giftCount;
    /**
     * A long kept as given; no unit or clock is applied in this class.
     */
    private long expTime;
    private int diamonds;
    private boolean isSpecial;


    @Nullable
    public final String getGiftName() {
        return giftName;
    }

    public final void setGiftName(@Nullable String giftName) {
        this.giftName = giftName;
    }

    @Nullable
    public final String getGiftUrl() {
        return giftUrl;
    }

    public final void setGiftUrl(@Nullable String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public final long getGiftId() {
        return giftId;
    }

    public final void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public final long getExpTime() {
        return expTime;
    }

    public final void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public final int getGiftCount() {
        return giftCount;
    }

    public final void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public final int getDiamonds() {
        return diamonds;
    }

    public final void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    /**
     * Read as isSpecial and written through setSpecial.
     */
    public final boolean isSpecial() {
        return isSpecial;
    }

    public final void setSpecial(boolean special) {
        isSpecial = special;
    }
}
