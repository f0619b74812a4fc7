/*
 * Holds where a gift sits: a category label id, an index inside that category and the gift itself.
 */
package com.ixdevex.uplive.live.model;

public class AmateurGiftPositionInfo {
    /**
     * Both positions start at -1, so a caller can tell an unset position from a real index 0.
     */
    private int labelId = -1; // 分类id
    private int index = -1; // index位置
    private GiftModel giftModel; // 礼物信息

    public GiftModel getGiftModel() {
        return giftModel;
    }

    public int getIndex() {
        return index;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setGiftModel(GiftModel giftModel) {
        this.giftModel = giftModel;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    @Override
    public String toString() {
        return "AmateurGiftPositionInfo{" +
                "labelId=" + labelId +
                ", index=" + index +
                ", giftModel=" + giftModel +
                '}';
    }
}
