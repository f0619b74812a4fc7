/*
 * Holds one participant's display data for an async PK: uid, room, name, avatar and fight value.
 * The fields are set through setters, and updateFight changes the fight value only when an update
 * names this user.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsyncPkUserInfo {
    @Nullable
    private String avatar;
    private long fight;
    private long roomId;
    private long uid;
    @Nullable
    private String username;

    /**
     * Applies a fight update only when both arguments are non-zero and targetUid equals this uid,
     * widening the int to long. For example, with uid 42, updateFight(300, 42) sets fight to 300,
     * while updateFight(0, 42) or updateFight(300, 7) leaves it unchanged.
     */
    public final void updateFight(int newFight, long targetUid) {
        if (!(newFight == 0 || targetUid == 0)) {
            if (targetUid == this.uid) {
                this.fight = (long) newFight;
            } else {
                return;
            }
        }
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final long getFight() {
        return this.fight;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final long getUid() {
        return this.uid;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setFight(long fight) {
        this.fight = fight;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    @NotNull
    public String toString() {
        return "AsyncPkUserInfo(uid=" + this.uid + ", roomId=" + this.roomId + ", username=" + this.username + ", avatar=" + this.avatar + ", fight=" + this.fight + ")";
    }

}
