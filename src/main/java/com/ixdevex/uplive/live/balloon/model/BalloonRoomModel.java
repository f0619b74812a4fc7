/*
 * Holds one room entry for the balloon game, the element type of the list getGameSkyList delivers.
 * It carries a uid and room id, avatar and gift URLs, a gift count, a live state kept as an int,
 * and the room name. Accessors only read and write their fields, and the String fields may be
 * null.
 */
package com.ixdevex.uplive.live.balloon.model;

import org.jetbrains.annotations.Nullable;

/**
 * 热气球房间数据
 */
public final class BalloonRoomModel {
    /**
     * uid and roomId are longs that stay 0 until set.
     */
    private long uid;
    private long roomId;
    @Nullable
    private String avatar;
    @Nullable
    private String giftUrl;
    private int gitCount;
    private int isLiving;
    @Nullable
    private String roomName;

    @Nullable
    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getGiftUrl() {
        return giftUrl;
    }

    public final void setGiftUrl(@Nullable String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public final int getGitCount() {
        return gitCount;
    }

    public final void setGitCount(int gitCount) {
        this.gitCount = gitCount;
    }

    /**
     * Despite the is prefix, this returns the stored int unchanged, not a boolean.
     */
    public final int isLiving() {
        return isLiving;
    }

    public final void setLiving(int living) {
        isLiving = living;
    }

    public final long getRoomId() {
        return roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    public final String getRoomName() {
        return roomName;
    }

    public final void setRoomName(@Nullable String roomName) {
        this.roomName = roomName;
    }

    public final long getUid() {
        return uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
