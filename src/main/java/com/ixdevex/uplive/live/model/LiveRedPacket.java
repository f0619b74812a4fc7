/*
 * Wraps a room red-packet record with its optional gift model, a played-gift flag and a local
 * countdown. Most getters read through to the info record. countDown shortens leftTime in steps of
 * 500, and isUneffectiaveRedPack combines that countdown with the info's start time and effective
 * time. buildRedPackModel turns the packet into a display model for the sender and the gift image.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.live.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;

import unnamed.LiveRoomUtils;
import unnamed.TimeUtils2;

/**
 * base 房间红包
 */
public class LiveRedPacket extends BasePacket {
    private LiveRedPacketInfo info;
    private GiftModel giftModel;
    private boolean hasPlayGift;
    /**
     * Remaining time; countDown lowers it and never takes it below zero.
     */
    private long leftTime;

    /**
     * Sets the large picture URL only when a gift model is attached; the sender name comes from
     * LiveRoomUtils, using the uid and the raw name.
     */
    public RedPackModel buildRedPackModel() {
        RedPackModel model = new RedPackModel();
        if (getGiftModel() != null) {
            model.setRedpacUrl(getGiftModel().getBigPicUrl());
        }
        model.setSenderHeadUrl(getInfo().getSendAvatar());
        model.setSenderName(LiveRoomUtils.getSenderDisplayName(getInfo().getSendUid(), getInfo().getSendUserName()));
        return model;
    }


    /**
     * Each call takes off 500 and clamps at 0: 1200 becomes 700, 300 becomes 0, and 0 stays 0.
     */
    public void countDown() {
        if (leftTime > 0) {
            leftTime = leftTime - 500;
            if (leftTime < 0) {
                leftTime = 0;
            }
        }
    }

    public long getEffectiveTime() {
        return info.getEffectiveTime();
    }

    public long getGiftId() {
        return info.getGiftId();
    }

    public GiftModel getGiftModel() {
        return this.giftModel;
    }

    public LiveRedPacketInfo getInfo() {
        return this.info;
    }

    public long getLeftTime() {
        return this.leftTime;
    }

    /**
     * Formats leftTime with TimeUtils2.formatMinuteSecond.
     */
    public String getLeftTimeStr() {
        return TimeUtils2.formatMinuteSecond(this.getLeftTime());
    }

    public long getMoney() {
        return info.getMoney();
    }

    @Override
    public Long getSendUid() {
        return info.getSendUid();
    }

    /**
     * Returns null when no info record is set, unlike the other read-through getters.
     */
    public String getSendName() {
        if (info == null) return null;
        return info.getSendUserName();
    }

    public long getStartTime() {
        return info.getStartTime();
    }

    @Override
    public String getTransactionId() {
        // The transaction id is the info's translateId, the same value getTranslateId returns.
        return info.getTranslateId();
    }

    public String getTranslateId() {
        return info.getTranslateId();
    }

    @Override
    public Integer getType() {
        return info.getType();
    }

    public boolean isDelayGiftRedPack() {
        // False when info is null; otherwise compares the info type with the delay-gift constant.
        return info != null && info.getType() == RedPackTypeConstants.INSTANCE.getREDPACK_DELAY_GIFT();
    }

    public boolean isHasPlayGift() {
        return this.hasPlayGift;
    }


    /**
     * Counts as a repeat only when the given id equals this packet's id.
     */
    public boolean isRepeatRedPack(String transactionId) {
        return this.getTransactionId().equals(transactionId);
    }

    public boolean isUneffectiaveRedPack() {
        // Expired only when the effective window has passed and the countdown has run out: start
        // 1000, effective 5000 and now 7000 give 6000 > 5000, so the result is true with leftTime
        // 0 but false with leftTime 500.
        long sub = System.currentTimeMillis() - info.getStartTime();
        return sub > info.getEffectiveTime() && leftTime <= 0;
    }


    public void setGiftModel(GiftModel giftModel) {
        this.giftModel = giftModel;
    }

    public void setHasPlayGift(boolean hasPlayGift) {
        this.hasPlayGift = hasPlayGift;
    }

    public void setInfo(LiveRedPacketInfo info) {
        this.info = info;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    @Override
    public String toString() {
        return "LiveRedPacket: leftTime = "
                + this.leftTime
                + ",hasPlayGift = " + this.hasPlayGift
                + " "
                + this.info.toString();
    }
}
