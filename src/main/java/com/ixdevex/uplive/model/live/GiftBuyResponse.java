/*
 * Holds the result of sending a gift: the combo count, the diamond value after the change, the uid
 * of the receiver, the received-gift models and a list of red packets. Red packets can be set
 * directly or converted by setRedPackInfos from RedPacketInfo protobuf messages, copying three
 * fields of each into a ConnectorUser.RedPacket.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.uplive.f.v;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 送礼物返回
 */
public class GiftBuyResponse extends ResponseBaseModel {
    /**
     * 连击次数
     */
    public long comboTimes;
    /**
     * 修改后的钻石值
     */
    public long diamond;

    /**
     * 接收礼物uid
     */
    public long receiveGiftId;

    public List<ReceiveGiftModel> models;
    /**
     * 红包列表
     */
    public List<ConnectorUser.RedPacket> redPackets;

    public void setComboTimes(long comboTimes) {
        this.comboTimes = comboTimes;
    }

    public void setRedPackets(List<ConnectorUser.RedPacket> redPackets) {
        this.redPackets = redPackets;
    }

    public void setRedPackInfos(List<RedPacketInfoOuterClass.RedPacketInfo> redPackInfos) {
        // When v.b(redPackInfos) is false the method returns without touching redPackets, so a
        // list set earlier stays in place.
        if (v.b(redPackInfos)) {
            List<ConnectorUser.RedPacket> list = new ArrayList<>();
            for (RedPacketInfoOuterClass.RedPacketInfo redPacketInfo : redPackInfos) {
                // Only effective time, transaction and begin time are copied; any other RedPacket
                // fields stay at their builder defaults.
                list.add(ConnectorUser.RedPacket.newBuilder()
                        .setEffectiveTime(redPacketInfo.getEffectiveTime())
                        .setRedpacketTransaction(redPacketInfo.getRedpacketTransaction())
                        .setBeginTime(redPacketInfo.getBeginTime())
                        .build());
            }
            // Replaces the whole list rather than appending to it, so a second call drops the
            // packets from the first.
            setRedPackets(list);
        }
    }

    public List<ConnectorUser.RedPacket> getRedPackets() {
        return redPackets;
    }

    public long getComboTimes() {
        return comboTimes;
    }

    public void setReceiveGiftId(long receiveGiftId) {
        this.receiveGiftId = receiveGiftId;
    }

    public long getReceiveGiftId() {
        return receiveGiftId;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setModels(List<ReceiveGiftModel> models) {
        this.models = models;
    }

    public List<ReceiveGiftModel> getModels() {
        return models;
    }
}
