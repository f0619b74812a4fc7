/*
 * Holds one user's profile: uid, icon, name, vip level, premium info, fixedAvartarFramInfo and
 * gender. Fields are plain mutable values with getters and setters. Unset strings and gender read
 * null, while uid and vipLevel read 0.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TruthGameUser {
    private long uid;
    @Nullable
    private String userIcon;
    @Nullable
    private String userName;
    private int vipLevel;
    @Nullable
    private String premiumInfo;
    @Nullable
    private String fixedAvartarFramInfo;
    /**
     * gender is a boxed Integer, unlike the other numbers, so it is null when unset; unboxing it
     * into an int without a null check throws NullPointerException.
     */
    @Nullable
    private Integer gender;

    @Nullable
    public final String getFixedAvartarFramInfo() {
        return fixedAvartarFramInfo;
    }

    @Nullable
    public final Integer getGender() {
        return gender;
    }

    @Nullable
    public final String getPremiumInfo() {
        return premiumInfo;
    }

    public final long getUid() {
        return uid;
    }

    @Nullable
    public final String getUserIcon() {
        return userIcon;
    }

    @Nullable
    public final String getUserName() {
        return userName;
    }

    public final int getVipLevel() {
        return vipLevel;
    }

    public final void setFixedAvartarFramInfo(@Nullable String fixedAvartarFramInfo) {
        this.fixedAvartarFramInfo = fixedAvartarFramInfo;
    }

    public final void setGender(@Nullable Integer gender) {
        this.gender = gender;
    }

    public final void setPremiumInfo(@Nullable String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUserIcon(@Nullable String userIcon) {
        this.userIcon = userIcon;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Prints every field on one line, with null strings and a null gender shown as null; for
     * example, uid 3 and vipLevel 2 with nothing else set starts "uid 3 vipLevel 2 premiumInfo
     * null".
     */
    @NotNull
    @Override
    public String toString() {
        return "uid " + uid + " vipLevel " + vipLevel
                + " premiumInfo " + premiumInfo + " fixedAvartarFramInfo " + fixedAvartarFramInfo + " userIcon " + userIcon
                + " userName " + userName + " gender " + gender;
    }
}
