/*
 * Wraps a GiftModel and copies its gift id and icon id into public ints at construction, so those
 * fields keep their values if the gift changes later; passing a null gift makes the constructor
 * throw.
 */
package com.ixdevex.uplive.live.model;

public class GiftLianFaModel {
    private GiftModel giftModel;
    public int id;
    public int iconId;

    public GiftLianFaModel(GiftModel giftModel){
        this.giftModel = giftModel;
        setId(giftModel.getGiftId());
        setIconId(giftModel.getIconId());
    }

    public GiftModel getGiftModel() {
        return giftModel;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
