/*
 * Plain holder for one matched user: id, name, gender, online flag, distance, signature and
 * avatar, with a getter and setter for each and a toString for logging. The three string fields
 * may be null, as their Nullable marks say, and the numbers are 0 until set.
 */
package com.ixdevex.uplive.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlashChatMatchUserModel {
    private long uid;
    @Nullable
    private String username;
    private int gender;
    private int isOnline;
    private double distance;
    @Nullable
    private String signature;
    @Nullable
    private String avatar;

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final int getGender() {
        return this.gender;
    }

    @Nullable
    public final String getSignature() {
        return this.signature;
    }

    public final long getUid() {
        return this.uid;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    /**
     * Returns the raw int, not a boolean; setOnline is its setter.
     */
    public final int isOnline() {
        return this.isOnline;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public final void setSignature(@Nullable String signature) {
        this.signature = signature;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    /**
     * Joins all seven fields with "==" labels; null strings print as "null".
     */
    @Override
    @NotNull
    public String toString() {
        return "{ uid==  " + this.uid + "  username==  " + this.username + "  gender==  " + this.gender + " isOnline==  " + this.isOnline + " distance==  " + this.distance + " signature==  " + this.signature + " avatar==  " + this.avatar + "}";
    }
}
