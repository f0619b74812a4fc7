/*
 * Tracks one queued gift combo for a user: the gift, the current combo count lianfaNum and the
 * target count endLianNum. The constructor makes both counts equal, so a new entry has nothing
 * left to play until setEndLianNum raises the target; shouldContinueLianfa then steps lianfaNum up
 * one at a time until it meets the target. isSameGift matches an incoming combo to a queued one by
 * uid and gift id.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.k.e_2;

/**
 * 礼物连发队列使用
 */

public class LiveGiftLianFaModel {

    /**
     * The default of 0 is always overwritten by the constructor.
     */
    long uid = 0;
    GiftLianFaModel giftModel;
    int lianfaNum;
    /**
     * 宝箱对象
     */
    private GiftModel cheaseModel;
    /**
     * 用户信息
     */
    private GarudaMessage.UserInfo userInfo;
    /**
     * 连击最大数量
     */
    private int endLianNum;

    public LiveGiftLianFaModel(long uid, GiftLianFaModel giftModel, int lianfaNum) {
        this.uid = uid;
        this.giftModel = giftModel;
        this.lianfaNum = lianfaNum;
        this.endLianNum = lianfaNum;
    }

    public boolean shouldContinueLianfa() {
        e_2.a("giftAnimation", "lianfaNum " + lianfaNum + " endLianNum " + endLianNum);
        // Example: with lianfaNum 3 and endLianNum 5 this returns true twice (3 to 4, 4 to 5) and
        // then false; equal counts return false at once and change nothing.
        if (lianfaNum < endLianNum) {
            lianfaNum++;
            return true;
        }
        return false;
    }

    public void setEndLianNum(int endLianNum) {
        this.endLianNum = endLianNum;
    }

    public int getEndLianNum() {
        return endLianNum;
    }

    public void setCheaseModel(GiftModel cheaseModel) {
        this.cheaseModel = cheaseModel;
    }

    public void setUserInfo(GarudaMessage.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public GarudaMessage.UserInfo getUserInfo() {
        return userInfo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getLianfaNum() {
        return lianfaNum;
    }

    public int getLeftNum() {
        // Goes negative if lianAdd or setLianfaNum push lianfaNum past endLianNum.
        return endLianNum - lianfaNum;
    }

    public boolean isChestGift() {
        // A chest gift is marked only by having a chest model set.
        return cheaseModel != null;
    }

    public GiftLianFaModel getGiftModel() {
        return giftModel;
    }

    public void setGiftModel(GiftLianFaModel giftModel) {
        this.giftModel = giftModel;
    }

    public void setLianfaNum(int lianfaNum) {
        this.lianfaNum = lianfaNum;
    }


    public void lianAdd() {
        // Unlike shouldContinueLianfa, this increments without checking endLianNum.
        lianfaNum++;
    }

    public boolean isSameGift(LiveGiftLianFaModel liveGiftLianFaModel) {
        if (liveGiftLianFaModel == null) {
            return false;
        }
        // Both entries need a gift model, since getId is called on each of them.
        if (this.uid == liveGiftLianFaModel.getUid() && this.giftModel.getId() == liveGiftLianFaModel.getGiftModel().getId()) {
            return true;
        }
        return false;
    }
}
