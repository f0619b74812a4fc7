/*
 * Describes an official author by uid, room id, user name and icon, with a getter and setter for
 * each and no other logic.
 */
package com.ixdevex.uplive.live.model.json;

public class OfficialAuthorInfo {
    /**
     * Ids are primitive longs that read 0 when unset.
     */
    public long uid;
    public long roomId;
    public String userName;
    public String userIcon;

    public long getRoomId() {
        return roomId;
    }

    public long getUid() {
        return uid;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
