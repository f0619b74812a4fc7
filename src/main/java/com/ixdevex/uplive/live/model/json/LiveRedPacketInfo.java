/*
 * Gathers what the live room needs to show one red packet: transaction id, type, effective time,
 * start time and sender. It reads these from three different message shapes. The two chat-room
 * constructors stamp startTime with the current clock and take sender details from a separate
 * UserInfo. The protobuf constructor copies begin time and sender straight from its message and
 * maps gift and packet type to a local type. No constructor sets giftId, money, userAccount or
 * redpacketAmount; only their setters fill them.
 */
package com.ixdevex.uplive.live.model.json;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;

import unnamed.LiveRoomUtils;

public class LiveRedPacketInfo {

    /**
     * Holds the red packet's transaction string; every constructor sets it.
     */
    public String translateId;    //红包id
    public long effectiveTime;
    public long giftId;
    public long sendUid;
    /**
     * Set from System.currentTimeMillis when the packet arrives over the chat room, but from the
     * message's begin time in the protobuf constructor.
     */
    public long startTime;

    public long money;

    public int type;
    public String sendAvatar;
    public String sendUserName;
    public String userAccount;
    public String redpacketAmount;
    public int vipGrade;

    /**
     * The type comes from the caller, since setGIFTORedPackData copies only effective time and
     * transaction id from data.
     */
    public LiveRedPacketInfo(UserRedpacketMsg.RedPacketInfo data, int type, Constant.UserInfo userInfo) {
        startTime = System.currentTimeMillis(); //开始显示红包时的时间
        setType(type);
        setGIFTORedPackData(data);
        setUserInfo(userInfo);
    }

    /**
     * Reads no UserInfo, so vipGrade stays 0 while avatar, uid and name come straight from the
     * message.
     */
    public LiveRedPacketInfo (RedPacketInfoOuterClass.RedPacketInfo info) {
        startTime = info.getBeginTime();

        // RedPackTypeConstants maps the message's gift type and red packet type to the local type
        // code.
        setType(RedPackTypeConstants.INSTANCE.getLocalRedPackTypeByMsgType(info.getGiftType(), info.getRedPacketType()));
        setEffectiveTime(info.getEffectiveTime());
        setTranslateId(info.getRedpacketTransaction());
        sendAvatar = info.getSAvatar();
        sendUid = info.getSid();
        sendUserName = info.getSUsername();
    }

    /**
     * Here setData reads the type from the message itself rather than taking it as a parameter.
     */
    public LiveRedPacketInfo(ConnectorUser.RedPacket data, Constant.UserInfo userInfo) {
        startTime = System.currentTimeMillis(); //开始显示红包时的时间
        setData(data);
        setUserInfo(userInfo);
    }

    private void setData(ConnectorUser.RedPacket data) {
        setEffectiveTime(data.getEffectiveTime());
        setType(data.getRedPacketType());
        setTranslateId(data.getRedpacketTransaction());
    }

    private void setGIFTORedPackData(UserRedpacketMsg.RedPacketInfo data) {
        setEffectiveTime(data.getEffectiveTime());
        setTranslateId(data.getRedpacketTransaction());
    }

    /**
     * A null userInfo leaves avatar, name, uid and vipGrade as they were, which right after
     * construction means null or 0.
     */
    private void setUserInfo(Constant.UserInfo userInfo) {
        if (userInfo != null) {
            sendAvatar = userInfo.getUserIcon();
            // LiveRoomUtils derives the display name from the user info and the VIP grade from its
            // label list.
            sendUserName = LiveRoomUtils.getDisplayName(userInfo);
            sendUid = userInfo.getUId();
            vipGrade = LiveRoomUtils.getVipGrade(userInfo.getUserLabelsList());
        }
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getGiftId() {
        return giftId;
    }

    public long getMoney() {
        return money;
    }

    public String getRedpacketAmount() {
        return redpacketAmount;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public long getSendUid() {
        return sendUid;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTranslateId() {
        return translateId;
    }

    public int getType() {
        return type;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setRedpacketAmount(String redpacketAmount) {
        this.redpacketAmount = redpacketAmount;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTranslateId(String translateId) {
        this.translateId = translateId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public String toString() {
        return "LiveRedPacketInfo{" +
                "translateId='" + translateId + '\'' +
                ", effectiveTime=" + effectiveTime +
                ", giftId=" + giftId +
                ", sendUid=" + sendUid +
                ", startTime=" + startTime +
                ", money=" + money +
                ", type=" + type +
                ", sendAvatar='" + sendAvatar + '\'' +
                ", sendUserName='" + sendUserName + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", redpacketAmount='" + redpacketAmount + '\'' +
                ", vipGrade=" + vipGrade +
                '}';
    }
}
