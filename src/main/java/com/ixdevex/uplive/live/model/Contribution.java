/*
 * Describes one ranked user entry: identity and display data, a rank, a count, gender, grade and
 * VIP level, an invisibility flag and an optional nested Contribution linked to it. All state is
 * mutable through paired getters and setters with no checks. The nested entry makes the type
 * recursive, so toString prints only a few of the nested record's fields instead of calling its
 * toString.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Contribution {
    private long uid;
    @Nullable
    private String username;
    @Nullable
    private String avatar;
    private int rank;
    private long count;
    @Nullable
    private String ext;
    private int gender;
    private int grade;
    private int vipLevel;
    @Nullable
    private String premiumInfo;
    /**
     * Another Contribution attached to this one. It can hold its own nested entry in turn, so
     * chains of any depth are possible, and nothing here stops a record from pointing at itself.
     */
    @Nullable
    private Contribution invisibleContribution;
    /**
     * Exposed through isInvisible and setInvisible rather than accessors named after the field.
     */
    private boolean isInvisible;

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final int getRank() {
        return this.rank;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final long getCount() {
        return this.count;
    }

    public final void setCount(long count) {
        this.count = count;
    }

    @Nullable
    public final String getExt() {
        return this.ext;
    }

    public final void setExt(@Nullable String ext) {
        this.ext = ext;
    }

    public final int getGender() {
        return this.gender;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final int getGrade() {
        return this.grade;
    }

    public final void setGrade(int grade) {
        this.grade = grade;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Nullable
    public final String getPremiumInfo() {
        return this.premiumInfo;
    }

    public final void setPremiumInfo(@Nullable String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public final boolean isInvisible() {
        return this.isInvisible;
    }

    public final void setInvisible(boolean isInvisible) {
        this.isInvisible = isInvisible;
    }

    @Nullable
    public final Contribution getInvisibleContribution() {
        return this.invisibleContribution;
    }

    public final void setInvisibleContribution(@Nullable Contribution invisibleContribution) {
        this.invisibleContribution = invisibleContribution;
    }

    @NotNull
    public String toString() {
        // Only the nested record's uid and username are printed, read straight from its private
        // fields, and both print as null when no nested record is set. Calling the nested toString
        // instead would recurse down the chain, and a self-reference would then overflow the
        // stack.
        return "Contribution(uid=" + this.uid + ", username=" + this.username + ", avatar=" + this.avatar + ", rank=" + this.rank + ", count=" + this.count + ", ext=" + this.ext + ", gender=" + this.gender + ", grade=" + this.grade + ", vipLevel=" + this.vipLevel + ", premiumInfo=" + this.premiumInfo + ", isInvisible=" + this.isInvisible + " ," +
                "invisibleContribution = {uid = " + (this.invisibleContribution != null ? Long.valueOf(this.invisibleContribution.uid) : null) + ", userName=" + (this.invisibleContribution != null ? this.invisibleContribution.username : null) + "})";
    }
}
