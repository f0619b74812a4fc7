/*
 * Records a user's room state: a uid, a room id, a second uid named uidInMulti, and the flags
 * isStartLive and isVoiceFlag. All fields are zero or false until set, and only the setters change
 * them. toString prints all five on one line as space-separated name and value pairs.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;

public final class UserRoomStatus {

    private boolean isStartLive;
    private boolean isVoiceFlag;
    private long roomId;
    private long uid;
    private long uidInMulti;

    public final long getRoomId() {
        return roomId;
    }

    public final long getUid() {
        return uid;
    }

    public final long getUidInMulti() {
        return uidInMulti;
    }

    public final boolean isStartLive() {
        return isStartLive;
    }

    public final boolean isVoiceFlag() {
        return isVoiceFlag;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final void setStartLive(boolean isStartLive) {
        this.isStartLive = isStartLive;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUidInMulti(long uidInMulti) {
        this.uidInMulti = uidInMulti;
    }

    public final void setVoiceFlag(boolean isVoiceFlag) {
        this.isVoiceFlag = isVoiceFlag;
    }

    @NotNull
    @Override
    public String toString() {
        // With defaults this gives "isStartLive false isVoiceFlag false roomId 0 uid 0 uidInMulti
        // 0".
        return "isStartLive " + isStartLive
                + " isVoiceFlag " + isVoiceFlag
                + " roomId " + roomId
                + " uid " + uid
                + " uidInMulti " + uidInMulti;
    }
}
