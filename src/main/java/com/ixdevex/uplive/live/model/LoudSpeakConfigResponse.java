/*
 * Holds one protocol gift, a fixedSwitch int and a list of fixed contents, and converts the gift
 * into the app's GiftModel when asked.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MallGiftList;

import java.util.List;

public class LoudSpeakConfigResponse extends ResponseBaseModel {
    private MallGiftList.GiftInfo gift;
    public int fixedSwitch;
    public List<MallGiftFixedContentList.FixedContent> contents;

    /**
     * Builds a new GiftModel on each call, copying five fields, with showType going into
     * setShowResoure. Returns null when no gift is set.
     */
    public GiftModel getGiftModel() {
        if (gift == null) {
            return null;
        }
        GiftModel giftModel = new GiftModel();
        giftModel.setGiftId(gift.getGiftId());
        giftModel.setName(gift.getName());
        giftModel.setPrice(gift.getPrice());
        giftModel.setCanCombo(gift.getCanCombo());
        giftModel.setShowResoure(gift.getShowType());
        return giftModel;
    }

    public void setGift(MallGiftList.GiftInfo gift) {
        this.gift = gift;
    }

    public void setFixedSwitch(int fixedSwitch) {
        this.fixedSwitch = fixedSwitch;
    }

    public List<MallGiftFixedContentList.FixedContent> getContents() {
        return contents;
    }

    public void setContents(List<MallGiftFixedContentList.FixedContent> contents) {
        this.contents = contents;
    }

    public MallGiftList.GiftInfo getGift() {
        return gift;
    }


    public int getFixedSwitch() {
        return fixedSwitch;
    }

}
