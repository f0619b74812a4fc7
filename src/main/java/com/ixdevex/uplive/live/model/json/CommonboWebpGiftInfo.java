/*
 * Pairs a gift id with a combo count; both are set at construction and can be changed later
 * through the setters.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;

public final class CommonboWebpGiftInfo {
    private int comboSum;
    private long giftId;

    public CommonboWebpGiftInfo(int comboSum, long giftId) {
        this.comboSum = comboSum;
        this.giftId = giftId;
    }


    public final int getComboSum() {
        return this.comboSum;
    }

    public final long getGiftId() {
        return this.giftId;
    }

    public final void setComboSum(int comboSum) {
        this.comboSum = comboSum;
    }

    public final void setGiftId(long giftId) {
        this.giftId = giftId;
    }


    @NotNull
    public String toString() {
        // Starts from Object's toString, so the text begins with the class name and identity hash
        // code before comboSum and giftId.
        StringBuilder builder = new StringBuilder().append(super.toString()).append(" comboSum = ").append(this.comboSum).append(" , giftId = ");
        return builder.append(this.giftId).toString();
    }
}
