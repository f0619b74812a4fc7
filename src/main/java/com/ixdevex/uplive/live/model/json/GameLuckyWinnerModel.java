/*
 * Holds one winner's record for a lucky game: who won, with profile values such as gender, grade
 * and VIP data, and what was won, as a gift id, an amount, a gift icon URL and an item type. All
 * fields are plain values with getters and setters and no checks. toString prints most fields but
 * leaves out avatar and itemType.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 获奖信息
 */
public final class GameLuckyWinnerModel {
    private long uid;
    @Nullable
    private String username;
    private int gender;
    private int grade;
    private int vip;
    private int vipLevel;
    /**
     * Stored as int, unlike the long gift ids in the other models here, so only values up to
     * Integer.MAX_VALUE fit.
     */
    private int giftId;
    private int amount;
    @Nullable
    private String giftIconUrl;
    @Nullable
    private String avatar;
    /**
     * Read and written by its accessors but not printed by toString, so log output shows no item
     * type.
     */
    private int itemType;

    public final int getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final int getGender() {
        return this.gender;
    }

    @Nullable
    public final String getGiftIconUrl() {
        return this.giftIconUrl;
    }

    public final int getGiftId() {
        return this.giftId;
    }

    public final int getGrade() {
        return this.grade;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final long getUid() {
        return this.uid;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final int getVip() {
        return this.vip;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setGiftIconUrl(@Nullable String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }

    public final void setGiftId(int giftId) {
        this.giftId = giftId;
    }


    public final void setGrade(int grade) {
        this.grade = grade;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    public final void setVip(int vip) {
        this.vip = vip;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }


    @NotNull
    public String toString() {
        // Each label is followed by "==" as separator text, not as a comparison. A null username
        // or giftIconUrl prints as the word null.
        return "{ uid== " + this.uid + "  username== " + this.username + " gender== " + this.gender + " grade== " + this.grade + " vip== " + this.vip + " vipLevel== " + this.vipLevel + "  giftId==  " + this.giftId + "  amount==  " + this.amount + "  giftIconUrl==  " + this.giftIconUrl + "}";
    }

}
