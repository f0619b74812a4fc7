/*
 * Holds a red packet received in a live room: the chat message it came from, the sender id, a
 * translate id, a gift id and a validity window measured from startTime. buildRedpacModel turns
 * the stored message into a display model. getSendName reads the sender from the same message.
 * isUneffectiaveRedPack compares elapsed wall-clock time with effectiveTime. setMsgModel must run
 * before buildRedpacModel, which does not check for a missing message.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.RedpacModel;

public class LiveRedPacket {


    /**
     * Source chat message. buildRedpacModel casts its message to UserGiftResponse and its tag to
     * GiftModel without checking either.
     */
    private LiveMsgModel msgModel;

    public long sendUid;

    public String translateId;

    /**
     * Defaults to the creation time in milliseconds; setStartTime can override it.
     */
    public long startTime = System.currentTimeMillis();
    public long effectiveTime;


    public long giftId;

    /**
     * Copies the sender's icon and name into a new RedpacModel, and the gift's big image URL only
     * when the tag is non-null. It throws NullPointerException if msgModel is unset and
     * ClassCastException if the message is not a UserGiftResponse.
     */
    public RedpacModel buildRedpacModel() {
        RedpacModel model = new RedpacModel();
        ConnectorUser.UserGiftResponse response = (ConnectorUser.UserGiftResponse) msgModel.getMessage();
        GiftModel giftModel = (GiftModel) msgModel.getTag();
        if (giftModel != null) {
            model.setRedpacUrl(giftModel.getBigUrl());
        }
        model.setSenderHeadUrl(response.getUserInfo().getUserIcon());
        model.setSenderName(response.getUserInfo().getUserName());

        return model;
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public long getSendUid() {
        return sendUid;
    }

    public String getSendName() {
        // The null and instanceof guard makes this return null instead of throwing when no gift
        // response is attached.
        if (msgModel != null && msgModel.getMessage() instanceof ConnectorUser.UserGiftResponse) {
            return ((ConnectorUser.UserGiftResponse) (msgModel.getMessage())).getUserInfo().getUserName();
        }
        return null;
    }

    public void setMsgModel(LiveMsgModel msgModel) {
        this.msgModel = msgModel;
    }

    public LiveMsgModel getMsgModel() {
        return msgModel;
    }

    /**
     * True once more than effectiveTime ms have passed since startTime. For example, with
     * startTime 10000, effectiveTime 5000 and a current time of 15001, 5001 > 5000, so the packet
     * has expired. With effectiveTime left at 0, any positive elapsed time counts as expired.
     */
    public boolean isUneffectiaveRedPack() {
        return System.currentTimeMillis() - startTime > effectiveTime;
    }

    public String getTranslateId() {
        return translateId;
    }

    public void setTranslateId(String translateId) {
        this.translateId = translateId;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }
}
