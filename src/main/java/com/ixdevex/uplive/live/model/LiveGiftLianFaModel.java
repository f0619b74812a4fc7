/*
 * Tracks one repeated-gift send: the sender, the gift, the receiver message data and user info,
 * plus a counter lianfaNum that climbs toward endLianNum. The constructor gives both counters the
 * same value, so nothing is left until setEndLianNum or setLianfaNum moves them apart.
 * shouldContinueLianfa then advances one step per call while lianfaNum is below the end, and
 * getLeftNum reports the gap. isSameGift decides whether two instances belong to the same run.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * 礼物连发model
 */
public class LiveGiftLianFaModel {

    public long giftSendUid;//礼物发送者id
    public int lianfaNum;//连发的次数
    public GiftLianFaModel giftModel;//礼物model

    private Constant.UserInfo userInfo;
    private int endLianNum;


    private GiftMsgModel giftMsgModel;



    private GiftModel cheaseModel;
    private boolean isMultiGift;

    private GiftModel webpModel;


    /**
     * leftNum seeds both lianfaNum and endLianNum, so getLeftNum returns 0 right after
     * construction.
     */
    public LiveGiftLianFaModel(long giftSendUid, GiftLianFaModel giftModel, int leftNum) {
        this.giftSendUid = giftSendUid;
        this.giftModel = giftModel;
        this.lianfaNum = leftNum;
        endLianNum = leftNum;
    }

    /**
     * 礼物连发，这几个参数一样才是一样的
     * 礼物发送者，礼物接收者，礼物本身，
     */
    public boolean isSameGift(LiveGiftLianFaModel liveGiftLianFaModel) {
        if (liveGiftLianFaModel == null) return false;
        // Both objects need giftModel and giftMsgModel set, or a NullPointerException is thrown.
        // The check compares sender uid, gift id, receiver uid and the isGifto flag.
        return giftSendUid == liveGiftLianFaModel.getGiftSendUid() && giftModel.getId() == liveGiftLianFaModel.getGiftModel().getId()
                && getGiftMsgModel().getGiftReceiveUid() == liveGiftLianFaModel.getGiftMsgModel().getGiftReceiveUid() && getGiftMsgModel().isGifto() == liveGiftLianFaModel.getGiftMsgModel().isGifto();
    }

    /**
     * 继续连发
     */
    public boolean shouldContinueLianfa() {
        // Example: with lianfaNum 3 and endLianNum 5, successive calls return true, true, then
        // false, leaving lianfaNum at 5.
        if (lianfaNum < endLianNum) {
            ++lianfaNum;
            return true;
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public String toString() {

        String userName = "";
        // Typed as Object so the same variable can hold the empty default or whatever getUId
        // returns.
        Object Uid = "";
        if (userInfo != null) {
            userName = userInfo.getUserName();
            Uid = userInfo.getUId();
        }

        return "GiftLianFaModel" +
                " giftMode getUserName = " + userName +
                " getUId =  " + Uid +
                " lianfaNum " + lianfaNum +
                " endLianNum " + endLianNum +
                " ,isMultiGift = " + isMultiGift() +
                " ,getGiftMsgModel = " + getGiftMsgModel() +
                (giftModel != null ? giftModel.getGiftModel() : "");
    }

    public int getEndLianNum() {
        return endLianNum;
    }

    public GiftLianFaModel getGiftModel() {
        return giftModel;
    }

    public GiftMsgModel getGiftMsgModel() {
        return giftMsgModel;
    }

    public long getGiftSendUid() {
        return giftSendUid;
    }

    //剩余的连发数
    public int getLeftNum() {
        // Goes negative if lianAdd or setLianfaNum pushes lianfaNum past endLianNum.
        return endLianNum - lianfaNum;
    }

    public int getLianfaNum() {
        return lianfaNum;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public GiftModel getWebpModel() {
        return webpModel;
    }

    public boolean isChestGift() {
        //含有宝箱信息的，才是宝箱类型礼物
        return cheaseModel != null;
    }

    /**
     * 是否开启了连发
     */
    public boolean isMultiGift() {
        return isMultiGift;
    }

    /**
     * 连发计数递增
     */
    public void lianAdd() {
        // Increments without checking endLianNum, unlike shouldContinueLianfa.
        lianfaNum++;
    }

    public void setCheaseModel(GiftModel cheaseModel) {
        this.cheaseModel = cheaseModel;
    }

    public void setEndLianNum(int endLianNum) {
        this.endLianNum = endLianNum;
    }

    public void setGiftModel(GiftLianFaModel giftModel) {
        this.giftModel = giftModel;
    }

    public void setGiftMsgModel(GiftMsgModel giftMsgModel) {
        this.giftMsgModel = giftMsgModel;
    }

    public void setGiftSendUid(long giftSendUid) {
        this.giftSendUid = giftSendUid;
    }

    public void setLianfaNum(int lianfaNum) {
        this.lianfaNum = lianfaNum;
    }

    public void setMultiGift(boolean multiGift) {
        isMultiGift = multiGift;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setWebpModel(GiftModel webpModel) {
        this.webpModel = webpModel;
    }
}
