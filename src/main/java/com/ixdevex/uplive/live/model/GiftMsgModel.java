/*
 * Holds one gift-send message for the combo display: the gift ids, the per-click step
 * (giftAmount), the running combo count, the total sent and the receiver fields.
 * getStartContinuous and getEndContinuous turn those numbers into the first and last combo numbers
 * of the current step, so the display can count up through that range. When biggerRatio is
 * positive, both ends are multiplied by it. The seven-argument constructor sets biggerRatio. The
 * six-argument one leaves it at 0, so the unscaled branch is used.
 */
package com.ixdevex.uplive.live.model;

import unnamed.Logger6;

public class GiftMsgModel {
    // giftAmount   单价（连击的步长）
    public int  biggerRatio;
    public long giftId;
    public int  giftAmount;
    public int  numContinuous;         //连击数
    public int  sendGiftAmount;        //发送总金额
    public long sendGiftId;            //礼物ID
    //元宝礼物属性字段
    public int    giftType;
    public String giftoAmount;
    /**
     * Defaults to 0 until setGiftReceiveUid is called.
     */
    public long   giftReceiveUid = 0;      //送给主播的用户id
    public String receiveGiftUserName;     //接收者的用户名
    public int sendType;
    /**
     * Defaults to true, so a model built by any constructor counts as sent to the author unless
     * setSendToAuthor(false) is called.
     */
    public boolean isSendToAuthor = true;

    public boolean isContinuous;         // 是否点击Send
    /**
     * Returns the last combo number of the range: numContinuous, multiplied by biggerRatio only
     * when the ratio is positive. For example, numContinuous 10 with biggerRatio 3 gives 30, and
     * with biggerRatio 0 it gives 10.
     */
    public int getEndContinuous() {
        if (biggerRatio > 0) {
            return getNumContinuous() * biggerRatio;
        } else {
            return getNumContinuous();
        }
    }

    /**
     * Returns the first combo number of the range ending at getEndContinuous. It takes the number
     * of whole steps (numContinuous / giftAmount, integer division), steps back one, multiplies by
     * the step and adds 1. For example, giftAmount 5 and numContinuous 15 give 5*(3-1)+1 = 11, so
     * the range is 11..15. With biggerRatio 3 it gives 5*2*3+1 = 31, and the end is 45. A
     * giftAmount of 0 throws ArithmeticException.
     */
    public int getStartContinuous() {
        if (biggerRatio > 0) {
            return (getGiftAmount() * (getNumContinuous() / getGiftAmount() - 1) * biggerRatio) + 1;//记录起始连击段,, giftAmount 单价（连击的步长）
        } else {
            return (getGiftAmount() * ((getNumContinuous() / getGiftAmount()) - 1)) + 1;//记录起始连击段
        }
    }

    @Override
    public String toString() {
        // Any exception while building the text is logged through Logger6.b, and an empty string
        // is returned instead.
        try {
            return "giftId " + getGiftId() + " numContinuous " + getNumContinuous() + " giftAmount " + getGiftAmount() + " receiveGiftUserName "
                    + " sendGiftId " + getSendGiftId() + " ,getSendType = " + getSendType() +" getReceiveGiftUserName "+getReceiveGiftUserName()+" giftReceiveUid "+getGiftReceiveUid()+" biggerRatio " + biggerRatio;
        } catch (Exception e) {
            Logger6.b(e);
        }
        return "";
    }

    //礼物连击
    public GiftMsgModel(int sendGiftAmount, int numContinuous, int giftAmount, boolean isContinuous,
                        long giftId, long sendGiftId, int biggerRatio) {
        // The combo constructor: also stores biggerRatio, so the start and end of the combo range
        // are scaled.
        this.sendGiftAmount = sendGiftAmount;
        this.numContinuous = numContinuous;
        this.giftAmount = giftAmount;
        this.isContinuous = isContinuous;
        this.giftId = giftId;
        this.sendGiftId = sendGiftId;
        this.biggerRatio = biggerRatio;
    }

    public GiftMsgModel(int sendGiftAmount, int numContinuous, int giftAmount, boolean isContinuous, long giftId, long sendGiftId) {
        this.sendGiftAmount = sendGiftAmount;
        this.numContinuous = numContinuous;
        this.giftAmount = giftAmount;
        this.isContinuous = isContinuous;
        this.giftId = giftId;
        this.sendGiftId = sendGiftId;
    }

    public GiftMsgModel() {
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public long getGiftId() {
        return giftId;
    }

    public long getGiftReceiveUid() {
        return giftReceiveUid;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGiftoAmount() {
        return giftoAmount;
    }

    public int getNumContinuous() {
        return numContinuous;
    }

    public String getReceiveGiftUserName() {
        return receiveGiftUserName;
    }

    public int getSendGiftAmount() {
        return sendGiftAmount;
    }

    public long getSendGiftId() {
        return sendGiftId;
    }

    public int getSendType() {
        return sendType;
    }

    public boolean isContinuous() {
        return isContinuous;
    }

    public boolean isGifto() {
        // Only a giftType of exactly 1 counts as a gifto gift; any other value, including the
        // default 0, does not.
        return giftType == 1;
    }

    public boolean isSendToAuthor() {
        return isSendToAuthor;
    }

    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftReceiveUid(long giftReceiveUid) {
        this.giftReceiveUid = giftReceiveUid;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftoAmount(String giftoAmount) {
        this.giftoAmount = giftoAmount;
    }

    public void setNumContinuous(int numContinuous) {
        this.numContinuous = numContinuous;
    }

    public void setReceiveGiftUserName(String receiveGiftUserName) {
        this.receiveGiftUserName = receiveGiftUserName;
    }

    public void setSendGiftAmount(int sendGiftAmount) {
        this.sendGiftAmount = sendGiftAmount;
    }

    public void setSendGiftId(long sendGiftId) {
        this.sendGiftId = sendGiftId;
    }

    public void setSendToAuthor(boolean sendToAuthor) {
        isSendToAuthor = sendToAuthor;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
