/*
 * Mutable holder for a user's basic profile values, extended by the anchor and contribution
 * records. All accessors are final, so subclasses can add fields but cannot change how these
 * fields are read or written.
 */
package com.ixdevex.uplive.live.multipk.model;

import org.jetbrains.annotations.Nullable;

public class BaseUpUserInfo {

    private long uid;
    /**
     * The string fields start as empty strings, but their setters accept null, so callers of the
     * getters must handle both.
     */
    @Nullable
    private String userName = "";
    @Nullable
    private String avatar = "";
    /**
     * gender, grade and vipLevel are plain ints with no range checks, and each stays 0 until it is
     * set.
     */
    private int gender;
    private int grade;
    private int vipLevel;
    @Nullable
    private String premiumInfo = "";

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final int getGender() {
        return this.gender;
    }

    public final int getGrade() {
        return this.grade;
    }

    @Nullable
    public final String getPremiumInfo() {
        return this.premiumInfo;
    }

    public final long getUid() {
        return this.uid;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setGrade(int grade) {
        this.grade = grade;
    }

    public final void setPremiumInfo(@Nullable String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
