/*
 * Carries a label id and a gift id as plain ints. Both are given to the constructor and can be
 * replaced later through the setters; the class does no checks on either value.
 */
package com.ixdevex.uplive.live.model;

/**
 * Description:设置选中票数Label时，会更新选中的礼物，将选中信息返回
 */
public class GiftSelectEvent {
    private int labelId;
    private int giftId;

    public GiftSelectEvent(int labelId, int giftId) {
        this.labelId = labelId;
        this.giftId = giftId;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }
}
