/*
 * Carries the ids found in a message's content payload: a user and room, a userRoomHisId, and a
 * second user, room and avatar under the liveHouse prefix. It has plain accessors and a toString
 * for logs.
 */
package com.ixdevex.uplive.live.model.json;

public class MsgContentJsonModel {
    /**
     * All ids are primitive longs, so an id missing from the source reads as 0, never null.
     */
    public long uid;
    public long roomId;
    public long userRoomHisId;
    public long liveHouseRoomId;
    public long liveHouseUid;
    public String liveHouseAvatar;

    public String getLiveHouseAvatar() {
        return liveHouseAvatar;
    }

    public long getLiveHouseRoomId() {
        return liveHouseRoomId;
    }

    public long getLiveHouseUid() {
        return liveHouseUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUid() {
        return uid;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    public void setLiveHouseAvatar(String liveHouseAvatar) {
        this.liveHouseAvatar = liveHouseAvatar;
    }

    public void setLiveHouseRoomId(long liveHouseRoomId) {
        this.liveHouseRoomId = liveHouseRoomId;
    }

    public void setLiveHouseUid(long liveHouseUid) {
        this.liveHouseUid = liveHouseUid;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    @Override
    public String toString() {
        // Lists all six fields; the avatar is printed without quotes, so a null avatar shows as
        // the text null.
        return "MsgContentJsonModel{" +
                "uid=" + uid +
                ", roomId=" + roomId +
                ", userRoomHisId=" + userRoomHisId +
                ", liveHouseRoomId=" + liveHouseRoomId +
                ", liveHouseUid=" + liveHouseUid +
                ", liveHouseAvatar=" + liveHouseAvatar +
                '}';
    }
}
