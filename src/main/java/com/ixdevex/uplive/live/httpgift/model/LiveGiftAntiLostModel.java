/*
 * Plain record of one gift message tied to a room and a room history id. It has public fields plus
 * matching getters and setters, so callers can use either. The full constructor fills every field;
 * the empty one leaves id and both strings null and both longs 0.
 */
package com.ixdevex.uplive.live.httpgift.model;

/**
 * 直播打赏防丢包记录
 */
public class LiveGiftAntiLostModel {
    /**
     * Boxed Long, unlike the other ids, so it can stay null until a value is assigned.
     */
    public Long id;
    /**
     * 房间ID
     */
    public long roomId;
    public long userRoomHisId;
    /**
     * 礼物消息ID
     */
    public String giftMsgId;
    /**
     * 备用字段
     */
    public String spare1;

    public LiveGiftAntiLostModel(Long id, long roomId, long userRoomHisId, String giftMsgId, String spare1) {
        this.id = id;
        this.roomId = roomId;
        this.userRoomHisId = userRoomHisId;
        this.giftMsgId = giftMsgId;
        this.spare1 = spare1;
    }

    public LiveGiftAntiLostModel() {

    }

    public String getGiftMsgId() {
        return giftMsgId;
    }

    public Long getId() {
        return id;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getSpare1() {
        return spare1;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    public void setGiftMsgId(String giftMsgId) {
        this.giftMsgId = giftMsgId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    @Override
    public String toString() {
        // Prints all five fields; only spare1 is wrapped in single quotes.
        return "LiveGiftAntiLostModel{" +
                "id=" + id +
                ", roomId=" + roomId +
                ", userRoomHisId=" + userRoomHisId +
                ", giftMsgId=" + giftMsgId +
                ", spare1='" + spare1 + '\'' +
                '}';
    }
}
