/*
 * One gift result: gift id, combo count, transaction id and an optional list of red packets.
 * getRedPackList never returns null, so callers can iterate the list without checking.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

import java.util.Collections;
import java.util.List;

/**
 * Battle送礼时，接口返回的数据，通过WS主动刷新事件消息
 */
public class GiftWebResponse {

    public long giftId;//礼物id
    public int comboTimes;//连击数

    public String transactionId;
    private List<ConnectorUser.RedPacket> redPackList;

    /**
     * When no list has been set, returns Collections.emptyList(). That list is immutable, so
     * callers must not add to the returned list; a list set through setRedPackList is returned as
     * the same reference.
     */
    public List<ConnectorUser.RedPacket> getRedPackList() {
        //设置默认值
        if (redPackList == null) {
            return Collections.emptyList();
        }
        return redPackList;
    }

    public int getComboTimes() {
        return comboTimes;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setComboTimes(int comboTimes) {
        this.comboTimes = comboTimes;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setRedPackList(List<ConnectorUser.RedPacket> redPackList) {
        this.redPackList = redPackList;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }


    @Override
    public String toString() {
        // super is Object here, so the text starts with the class name and hash code before the
        // field values. The red packet list is not printed.
        return super.toString() +
                ",GiftWebResponse{" +
                "giftId=" + giftId +
                ", comboTimes=" + comboTimes +
                ", transactionId='" + transactionId + '\'' +
                '}';
    }
}
