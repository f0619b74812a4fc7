/*
 * Holds the result of a gift send or purchase: updated balances, combo and lucky values,
 * received-gift models, batch data and the red packets the send produced. It is mostly plain
 * fields with getters and setters. Three methods turn the stored red packet protos into chat-room
 * protos. getDelayRedPackInfosForMsg and setRepackMessage both read redPackInfos, so
 * setRedPackInfos has to run first or they produce nothing. setRepackMessage writes its output
 * into redPackets, which getRedPackets then returns.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.MallPropUseOuterClass;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.ixdevex.uplive.proto.gift.GiftoRedPacketInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftBuyResponse extends ResponseBaseModel {

    /**
     * Public and also behind getModels/setModels, so direct writes and setter writes change the
     * same list. toString reports its size as 0 when it is null.
     */
    public List<ReceiveGiftModel> models;
    public long diamond;
    private BaseUserInfoOuterClass.BaseUserInfo userInfo;
    private GiftoMallGiftSend.BaseUserInfo giftoUserInfo;
    /**
     * Public like diamond, comboTimes, silver and goldBalance, each also behind a getter and
     * setter over the same field.
     */
    public int biggerRatio;
    public long comboTimes;
    private int sendAmount;
    private int luckyTime;
    private boolean isUserInvisible;
    public long silver;
    /**
     * Source list for getDelayRedPackInfosForMsg and setRepackMessage. It has a setter but is read
     * from outside through the public field.
     */
    public List<RedPacketInfoOuterClass.RedPacketInfo> redPackInfos;
    /**
     * Source list for getGifToRedPackInfosForMsg. It is kept apart from redPackInfos because its
     * proto type differs.
     */
    private List<GiftoRedPacketInfoOuterClass.GiftoRedPacketInfo> gifToRedPackInfos;
    /**
     * Either assigned directly or rebuilt from redPackInfos by setRepackMessage.
     */
    public List<ConnectorUser.RedPacket> redPackets;
    private MallPropUseOuterClass.MallPropUse propUse;
    private List<BatchCommboInfo> receiveGiftBatches;
    private List<PackMultiGiftBatchSend.GridAmount> gridAmounts;
    private String goldGiftExtJson;

    private int leftAmount;
    /**
     * Filled only by the one-argument constructor and read directly, because it has no accessor.
     */
    public int requestType = 0;
    private String gtoBalance;
    public long goldBalance;
    /**
     * Starts at -1 rather than 0, as does luckyMomentVersion, so a response whose setter never ran
     * reports -1.
     */
    private long currentLuckyDiamond = -1;
    private long luckyMomentVersion = -1;
    // 幸运礼物的幸运豆个数
    private long luckyDiamond = 0L;
    private long hostAccBill;
    private boolean firstSendValuableGift;

    /**
     * Builds a new list with one message proto per entry of redPackInfos. Each proto copies begin
     * time, effective time and transaction, and is stamped with the caller's type. When the list
     * check fails, the empty new list is returned and no field changes.
     */
    public List<UserRedpacketMsg.RedPacketInfo> getDelayRedPackInfosForMsg(int type, long delayTime) {
        List<UserRedpacketMsg.RedPacketInfo> redPackets = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(redPackInfos)) {
            for (RedPacketInfoOuterClass.RedPacketInfo redPacketInfo : redPackInfos) {
                UserRedpacketMsg.RedPacketInfo redpacketInfo = UserRedpacketMsg.RedPacketInfo
                        .newBuilder()
                        .setBeginTime(redPacketInfo.getBeginTime())
                        .setEffectiveTime(redPacketInfo.getEffectiveTime())
                        .setLeftDelayTime(redPacketInfo.getDelayTime() > 0 ? redPacketInfo.getDelayTime() : delayTime)
                        .setRedpacketTransaction(redPacketInfo.getRedpacketTransaction())
                        .setRedPacketType(type)
                        .build();
                redPackets.add(redpacketInfo);
            }
        }
        return redPackets;
    }

    /**
     * Converts gifToRedPackInfos the same way, but the type is always the GIFTO constant, and no
     * left delay time is set on the result.
     */
    public List<UserRedpacketMsg.RedPacketInfo> getGifToRedPackInfosForMsg() {
        List<UserRedpacketMsg.RedPacketInfo> redPackets = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(gifToRedPackInfos)) {
            for (GiftoRedPacketInfoOuterClass.GiftoRedPacketInfo redPacketInfo : gifToRedPackInfos) {
                UserRedpacketMsg.RedPacketInfo redpacketInfo = UserRedpacketMsg.RedPacketInfo
                        .newBuilder()
                        .setBeginTime(redPacketInfo.getBeginTime())
                        .setEffectiveTime(redPacketInfo.getEffectiveTime())
                        .setRedpacketTransaction(redPacketInfo.getRedpacketTransaction())
                        .setRedPacketType(RedPackTypeConstants.INSTANCE.getREDPACK_GIFTO())
                        .build();
                redPackets.add(redpacketInfo);
            }
        }
        return redPackets;
    }

    public String getGoldGiftExtJson() {
        return goldGiftExtJson;
    }

    public void setGoldGiftExtJson(String goldGiftExtJson) {
        this.goldGiftExtJson = goldGiftExtJson;
    }

    public List<PackMultiGiftBatchSend.GridAmount> getGridAmounts() {
        return gridAmounts;
    }

    public void setGridAmounts(List<PackMultiGiftBatchSend.GridAmount> gridAmounts) {
        this.gridAmounts = gridAmounts;
    }

    public List<BatchCommboInfo> getReceiveGiftBatches() {
        return receiveGiftBatches;
    }

    public void setReceiveGiftBatches(List<BatchCommboInfo> receiveGiftBatches) {
        this.receiveGiftBatches = receiveGiftBatches;
    }

    public MallPropUseOuterClass.MallPropUse getPropUse() {
        return propUse;
    }

    public void setPropUse(MallPropUseOuterClass.MallPropUse propUse) {
        this.propUse = propUse;
    }

    public List<ConnectorUser.RedPacket> getRedPackets() {
        return redPackets;
    }

    public void setRedPackets(List<ConnectorUser.RedPacket> redPackets) {
        this.redPackets = redPackets;
    }

    /**
     * Replaces redPackets only when redPackInfos passes the list check. Otherwise it leaves any
     * earlier redPackets value in place. Unlike getDelayRedPackInfosForMsg, it carries no delay
     * time.
     */
    public void setRepackMessage(int type) {
        if (CommonUtils.isListNotEmpty(redPackInfos)) {
            List<ConnectorUser.RedPacket> redPackets = new ArrayList<>();
            for (RedPacketInfoOuterClass.RedPacketInfo redPacketInfo : redPackInfos) {
                ConnectorUser.RedPacket redpacketInfo = ConnectorUser.RedPacket
                        .newBuilder()
                        .setEffectiveTime(redPacketInfo.getEffectiveTime())
                        .setRedpacketTransaction(redPacketInfo.getRedpacketTransaction())
                        .setBeginTime(redPacketInfo.getBeginTime())
                        .setRedPacketType(type)
                        .build();
                redPackets.add(redpacketInfo);
            }
            // Called only inside the check, so an empty source never clears redPackets.
            setRedPackets(redPackets);
        }
    }

    public void setRedPackInfos(List<RedPacketInfoOuterClass.RedPacketInfo> redPackInfos) {
        this.redPackInfos = redPackInfos;
    }

    public List<GiftoRedPacketInfoOuterClass.GiftoRedPacketInfo> getGifToRedPackInfos() {
        return gifToRedPackInfos;
    }

    public void setGifToRedPackInfos(List<GiftoRedPacketInfoOuterClass.GiftoRedPacketInfo> gifToRedPackInfos) {
        this.gifToRedPackInfos = gifToRedPackInfos;
    }


    public boolean isUserInvisible() {
        return isUserInvisible;
    }

    public void setUserInvisible(boolean userInvisible) {
        isUserInvisible = userInvisible;
    }

    public int getBiggerRatio() {
        return biggerRatio;
    }

    public void setBiggerRatio(int biggerRatio) {
        this.biggerRatio = biggerRatio;
    }

    public int getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(int sendAmount) {
        this.sendAmount = sendAmount;
    }

    public long getComboTimes() {
        return comboTimes;
    }

    public void setComboTimes(long comboTimes) {
        this.comboTimes = comboTimes;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getSilver() {
        return silver;
    }

    public void setSilver(long silver) {
        this.silver = silver;
    }

    public BaseUserInfoOuterClass.BaseUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BaseUserInfoOuterClass.BaseUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public GiftoMallGiftSend.BaseUserInfo getGiftoUserInfo() {
        return giftoUserInfo;
    }

    public void setGiftoUserInfo(GiftoMallGiftSend.BaseUserInfo giftoUserInfo) {
        this.giftoUserInfo = giftoUserInfo;
    }

    public List<ReceiveGiftModel> getModels() {
        return models;
    }

    public void setModels(List<ReceiveGiftModel> models) {
        this.models = models;
    }

    public int getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(int leftAmount) {
        this.leftAmount = leftAmount;
    }

    public String getGtoBalance() {
        return gtoBalance;
    }

    public void setGtoBalance(String gtoBalance) {
        this.gtoBalance = gtoBalance;
    }

    public long getGoldBalance() {
        return goldBalance;
    }

    public void setGoldBalance(long goldBalance) {
        this.goldBalance = goldBalance;
    }

    public long getCurrentLuckyDiamond() {
        return currentLuckyDiamond;
    }

    public void setCurrentLuckyDiamond(long currentLuckyDiamond) {
        this.currentLuckyDiamond = currentLuckyDiamond;
    }

    public long getLuckyMomentVersion() {
        return luckyMomentVersion;
    }

    public void setLuckyMomentVersion(long luckyMomentVersion) {
        this.luckyMomentVersion = luckyMomentVersion;
    }

    public long getLuckyDiamond() {
        return luckyDiamond;
    }

    public void setLuckyDiamond(long luckyDiamond) {
        this.luckyDiamond = luckyDiamond;
    }

    public long getHostAccBill() {
        return hostAccBill;
    }

    public void setHostAccBill(long hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public int getLuckyTime() {
        return luckyTime;
    }

    public void setLuckyTime(int luckyTime) {
        this.luckyTime = luckyTime;
    }

    public boolean isFirstSendValuableGift() {
        return firstSendValuableGift;
    }

    public void setFirstSendValuableGift(boolean firstSendValuableGift) {
        this.firstSendValuableGift = firstSendValuableGift;
    }

    /**
     * Prints only a subset of fields after the base class text. Balances, red packets and user
     * info are left out.
     */
    @NonNull
    @Override
    public String toString() {
        return super.toString() + "{" +
                " models size = " + (models != null ? models.size() : 0) +
                " ,getDiamond = " + getDiamond() +
                ",getSendAmount = " + getSendAmount() +
                ",getBiggerRatio = " + getBiggerRatio() +
                ",getComboTimes = " + getComboTimes() +
                ",getLuckyDiamond = " + getLuckyDiamond() +
                " ,leftAmount = " + leftAmount +
                " }";
    }

    /**
     * Leaves requestType at its default of 0.
     */
    public GiftBuyResponse() {
    }

    public GiftBuyResponse(int requestType) {
        this.requestType = requestType;
    }

}
