/*
 * Carries one member entry of the balloon game as a mutable bean. It holds who the user is (uid,
 * nickname, avatar, gender, vip level, grade), their room, a gift URL and count, a live state kept
 * as an int, and a rank number. Every accessor only reads or writes its own field, with no checks,
 * and String fields may be null.
 */
package com.ixdevex.uplive.live.balloon.model;

import org.jetbrains.annotations.Nullable;

/**
 * 热气球成员数据
 */
public final class BalloonMemberModel {
    /**
     * uid and roomId are longs that stay 0 until set.
     */
    private long uid;
    private long roomId;

    @Nullable
    private String avatar;
    private int gender;
    @Nullable
    private String giftUrl;
    private int gitCount;
    /**
     * Kept as an int rather than a boolean, so callers compare values instead of testing a flag.
     */
    private int isLiving;
    /**
     * Stored as given; nothing here orders members or checks that ranks are unique.
     */
    private int rankNo;
    @Nullable
    private String nickName;
    private int vipLevel;
    private int grade;


    @Nullable
    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final int getGender() {
        return gender;
    }

    public final void setGender(int gender) {
        this.gender = gender;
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

    public final int getRankNo() {
        return rankNo;
    }

    public final void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public final long getRoomId() {
        return roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    public final String getNickName() {
        return nickName;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    public final long getUid() {
        return uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final int getVipLevel() {
        return vipLevel;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final int getGrade() {
        return grade;
    }

    public final void setGrade(int grade) {
        this.grade = grade;
    }
}
