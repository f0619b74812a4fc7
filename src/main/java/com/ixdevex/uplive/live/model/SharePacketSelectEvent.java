/*
 * Event carrying three values for a share packet: the total amount, how many parts it splits into,
 * and how long it stays valid.
 */
package com.ixdevex.uplive.live.model;

public class SharePacketSelectEvent {
    //总金额
    public int totalAmount;
    //金额分成个数
    public int splitNum;
    //有效时长
    public long effectiveTime;

    /**
     * Stores the values as given with no range checks, so a zero splitNum or a negative amount
     * passes through unchanged.
     */
    public SharePacketSelectEvent(int totalAmount, int splitNum, long effectiveTime) {
        this.totalAmount = totalAmount;
        this.splitNum = splitNum;
        this.effectiveTime = effectiveTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getSplitNum() {
        return splitNum;
    }

    public void setSplitNum(int splitNum) {
        this.splitNum = splitNum;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
