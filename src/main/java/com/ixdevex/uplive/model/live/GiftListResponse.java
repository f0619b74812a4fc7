/*
 * Carries a gift list response made of gift models, a list of LiveNumberModel entries and an
 * update time, each a public field that is also reachable through plain getters and setters.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

public class GiftListResponse extends ResponseBaseModel {

    public List<GiftModel> giftModels;
    public List<LiveNumberModel> numberModels;
    /**
     * Stays 0 until setUpdateTime is called; the class never derives it.
     */
    public long updateTime;

    public void setNumberModels(List<LiveNumberModel> numberModels) {
        this.numberModels = numberModels;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public List<LiveNumberModel> getNumberModels() {
        return numberModels;
    }

    public List<GiftModel> getGiftModels() {
        return giftModels;
    }

    public void setGiftModels(List<GiftModel> giftModels) {
        this.giftModels = giftModels;
    }
}
