/*
 * Tracks progress toward a gift goal: the gift id, the target count, the count reached so far and
 * an optional gift model. getProgress turns the two counts into a percentage, and toString starts
 * from Object's toString and appends all four fields.
 */
package com.ixdevex.uplive.live.model.json;

import com.ixdevex.uplive.live.model.GiftModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DreamGiftItem {
    private long giftId;
    private int totalNum;
    private int currentNum;
    @Nullable
    private GiftModel giftModel;

    /** 完成百分比，最多 100 */
    public final int getProgress() {
        // Integer division rounds down and the result is capped at 100; a zero or negative total
        // gives 0. For example, currentNum 3 of totalNum 8 gives 300 / 8 = 37, and 12 of 10 gives
        // 120, which is capped to 100.
        return this.totalNum > 0 ? Math.min((this.currentNum * 100) / this.totalNum, 100) : 0;
    }

    public final int getCurrentNum() {
        return this.currentNum;
    }

    public final long getGiftId() {
        return this.giftId;
    }

    @Nullable
    public final GiftModel getGiftModel() {
        return this.giftModel;
    }

    public final int getTotalNum() {
        return this.totalNum;
    }

    public final void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public final void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public final void setGiftModel(@Nullable GiftModel giftModel) {
        this.giftModel = giftModel;
    }

    public final void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }


    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("{giftid=").append(this.giftId).append(",totalNum = ").append(this.totalNum).append(",currentNum=").append(this.currentNum).append(",giftModel =");
        return builder.append(this.giftModel).append("}").toString();
    }
}
