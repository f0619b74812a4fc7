/*
 * Holds one player's PK profile as plain mutable fields: identity, display strings, fight score
 * and experience, win and loss tallies, level display info, streak counters, vip and rank. Every
 * field has a matching getter and setter with no validation or cross-field checks, so values come
 * back exactly as set. Unset numbers read 0 and unset strings read null. toString prints only a
 * subset of the fields, for logging.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PkUserInfo {
    private long uid;
    @Nullable
    private String avatar;
    @Nullable
    private String username;
    /**
     * fight and fightExp are independent longs; nothing here derives one from the other or bounds
     * either.
     */
    private long fight;
    private long fightExp;
    private long id;

    /**
     * The three tallies are set separately and totalCount is not computed from winCount plus
     * loseCount, so a caller that needs them consistent must set all three itself.
     */
    private long totalCount;
    private long winCount;
    private long loseCount;

    @Nullable
    private String fightLevelName;
    @Nullable
    private String fightLevelPic;
    /**
     * Kept as a String, not a number; a caller wanting a count must parse it and handle null or
     * non-numeric text.
     */
    @Nullable
    private String fightLevelStarNum;

    /**
     * streakType is a bare int whose values this class gives no meaning to; winningStreak and
     * losingStreak sit side by side and neither is reset when the other changes.
     */
    private int streakType;
    @Nullable
    private String videoBorderUrl;
    private int winningStreak;
    private int vip;
    private int losingStreak;
    @Nullable
    private String premiumInfo;

    private int currentPkRank;
    @Nullable
    private String fixedAvartarFramInfo;
    @Nullable
    private String fightLevel;

    /**
     * Logs only the streak, rank, vip, premiumInfo and fixedAvartarFramInfo fields besides uid;
     * avatar, username, fight stats, tallies and level fields are left out. The first five parts
     * are split by " \n " and the rest by spaces only, currentPkRank appears under the label
     * currentRank, and null strings print as the text null. Example: uid 7 with streakType 1
     * begins "uid 7 \n streakType 1".
     */
    @NotNull
    @Override
    public String toString() {
        return "uid " + uid + " \n streakType "+streakType+" \n videoBorderUrl "+videoBorderUrl
                +" \n winningStreak "+winningStreak+" \n losingStreak "+losingStreak+" currentRank "+ currentPkRank+" vip "+vip
                +" premiumInfo "+premiumInfo+" fixedAvartarFramInfo "+fixedAvartarFramInfo;
    }

    @Nullable
    public final String getAvatar() {
        return avatar;
    }

    public final int getCurrentPkRank() {
        return currentPkRank;
    }

    public final long getFight() {
        return fight;
    }

    public final long getFightExp() {
        return fightExp;
    }

    @Nullable
    public final String getFightLevel() {
        return fightLevel;
    }

    @Nullable
    public final String getFightLevelName() {
        return fightLevelName;
    }

    @Nullable
    public final String getFightLevelPic() {
        return fightLevelPic;
    }

    @Nullable
    public final String getFightLevelStarNum() {
        return fightLevelStarNum;
    }

    @Nullable
    public final String getFixedAvartarFramInfo() {
        return fixedAvartarFramInfo;
    }

    public final long getId() {
        return id;
    }

    public final long getLoseCount() {
        return loseCount;
    }

    public final int getLosingStreak() {
        return losingStreak;
    }

    @Nullable
    public final String getPremiumInfo() {
        return premiumInfo;
    }

    public final int getStreakType() {
        return streakType;
    }

    public final long getTotalCount() {
        return totalCount;
    }

    public final long getUid() {
        return uid;
    }

    @Nullable
    public final String getUsername() {
        return username;
    }

    @Nullable
    public final String getVideoBorderUrl() {
        return videoBorderUrl;
    }

    public final int getVip() {
        return vip;
    }

    public final long getWinCount() {
        return winCount;
    }

    public final int getWinningStreak() {
        return winningStreak;
    }

    /**
     * Each setter stores its argument as given, including null for the String fields, with no
     * trimming or checks.
     */
    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setCurrentPkRank(int currentPkRank) {
        this.currentPkRank = currentPkRank;
    }

    public final void setFight(long fight) {
        this.fight = fight;
    }

    public final void setFightExp(long fightExp) {
        this.fightExp = fightExp;
    }

    public final void setFightLevel(@Nullable String fightLevel) {
        this.fightLevel = fightLevel;
    }

    public final void setFightLevelName(@Nullable String fightLevelName) {
        this.fightLevelName = fightLevelName;
    }

    public final void setFightLevelPic(@Nullable String fightLevelPic) {
        this.fightLevelPic = fightLevelPic;
    }

    public final void setFightLevelStarNum(@Nullable String fightLevelStarNum) {
        this.fightLevelStarNum = fightLevelStarNum;
    }

    public final void setFixedAvartarFramInfo(@Nullable String fixedAvartarFramInfo) {
        this.fixedAvartarFramInfo = fixedAvartarFramInfo;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLoseCount(long loseCount) {
        this.loseCount = loseCount;
    }

    public final void setLosingStreak(int losingStreak) {
        this.losingStreak = losingStreak;
    }

    public final void setPremiumInfo(@Nullable String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public final void setStreakType(int streakType) {
        this.streakType = streakType;
    }

    public final void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    public final void setVideoBorderUrl(@Nullable String videoBorderUrl) {
        this.videoBorderUrl = videoBorderUrl;
    }

    public final void setVip(int vip) {
        this.vip = vip;
    }

    public final void setWinCount(long winCount) {
        this.winCount = winCount;
    }

    public final void setWinningStreak(int winningStreak) {
        this.winningStreak = winningStreak;
    }
}
