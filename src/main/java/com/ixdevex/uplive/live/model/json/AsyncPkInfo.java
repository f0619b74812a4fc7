/*
 * Carries the state of an asynchronous PK battle for one room: battle and PK identifiers, timing
 * values, coins and round, promotion figures, a reward list and two user-info objects. Every field
 * has a plain getter and setter, so nothing checks values or keeps fields consistent with each
 * other; callers fill it and read it back. Two fields start at 1 instead of the zero default. The
 * showRank field is read through isNeedShowRank, which toString also uses, so the printed text
 * shows a boolean rather than the stored number.
 */
package com.ixdevex.uplive.live.model.json;

import com.ixdevex.uplive.proto.pk.PkBattleInfoGet;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsyncPkInfo {
    @Nullable
    private String battleId;
    private long leftTime;
    private long waitTime;
    private long acquiredCoin;
    private int currentRound;
    private long promotionNum;
    private long promotionRank;
    private long showRankTime;
    @Nullable
    private String pkUuid;
    @Nullable
    private List<PkBattleInfoGet.WinnerRewardInfo> rewardList;
    private long roomId;
    @Nullable
    private AsyncPkUserInfo hostInfo;
    /**
     * Has the same type as hostInfo and sits beside it; either may be null, and toString prints
     * each through AsyncPkUserInfo's own toString or as null.
     */
    @Nullable
    private AsyncPkUserInfo zHostInfo;
    private long authorUid;
    private long uid;
    private int totalFightExp;
    /**
     * Starts at 1, so an instance whose period was never set reports period 1, not 0.
     */
    private int currentPeriod = 1;
    private long startTime;
    /**
     * Defaults to 1 and is read and written only through getSwitch and setSwitch, so the accessor
     * pair is not named after the field.
     */
    private int pkSwitch = 1;
    private int showRank; //1:需要显示排行榜
    private int leftUserNum;
    public final long getAcquiredCoin() {
        return this.acquiredCoin;
    }

    public final long getAuthorUid() {
        return this.authorUid;
    }

    @Nullable
    public final String getBattleId() {
        return this.battleId;
    }

    public final int getCurrentPeriod() {
        return this.currentPeriod;
    }

    public final int getCurrentRound() {
        return this.currentRound;
    }

    @Nullable
    public final AsyncPkUserInfo getHostInfo() {
        return this.hostInfo;
    }

    public final long getLeftTime() {
        return this.leftTime;
    }

    public final int getLeftUserNum() {
        return this.leftUserNum;
    }

    @Nullable
    public final String getPkUuid() {
        return this.pkUuid;
    }

    public final long getPromotionNum() {
        return this.promotionNum;
    }

    public final long getPromotionRank() {
        return this.promotionRank;
    }

    @Nullable
    public final List<PkBattleInfoGet.WinnerRewardInfo> getRewardList() {
        return this.rewardList;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final int getShowRank() {
        return this.showRank;
    }

    public final long getShowRankTime() {
        return this.showRankTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getSwitch() {
        return this.pkSwitch;
    }

    public final int getTotalFightExp() {
        return this.totalFightExp;
    }

    public final long getUid() {
        return this.uid;
    }

    public final long getWaitTime() {
        return this.waitTime;
    }

    @Nullable
    public final AsyncPkUserInfo getZHostInfo() {
        return this.zHostInfo;
    }

    /**
     * True only for the exact value 1; for example, showRank 0 or 2 both give false.
     */
    public final boolean isNeedShowRank() {
        return this.showRank == 1;
    }

    public final void setAcquiredCoin(long acquiredCoin) {
        this.acquiredCoin = acquiredCoin;
    }

    public final void setAuthorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    public final void setBattleId(@Nullable String battleId) {
        this.battleId = battleId;
    }

    public final void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public final void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public final void setHostInfo(@Nullable AsyncPkUserInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public final void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public final void setLeftUserNum(int leftUserNum) {
        this.leftUserNum = leftUserNum;
    }

    public final void setPkUuid(@Nullable String pkUuid) {
        this.pkUuid = pkUuid;
    }

    public final void setPromotionNum(long promotionNum) {
        this.promotionNum = promotionNum;
    }

    public final void setPromotionRank(long promotionRank) {
        this.promotionRank = promotionRank;
    }

    public final void setRewardList(@Nullable List<PkBattleInfoGet.WinnerRewardInfo> rewardList) {
        this.rewardList = rewardList;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final void setShowRank(int showRank) {
        this.showRank = showRank;
    }

    public final void setShowRankTime(long showRankTime) {
        this.showRankTime = showRankTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Sets the field behind getSwitch with no range check, so any int is kept as given.
     */
    public final void setSwitch(int pkSwitch) {
        this.pkSwitch = pkSwitch;
    }

    public final void setTotalFightExp(int totalFightExp) {
        this.totalFightExp = totalFightExp;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public final void setZHostInfo(@Nullable AsyncPkUserInfo zHostInfo) {
        this.zHostInfo = zHostInfo;
    }


    @NotNull
    public String toString() {
        // Prints the fields in an order different from their declaration and leaves out
        // leftUserNum. It shows showRank as the boolean from isNeedShowRank, so a stored 2 prints
        // as showRank=false.
        return "AsyncPkInfo(roomId=" + this.roomId + ", authorUid=" + this.authorUid + ", battleId=" + this.battleId + ", currentPeriod=" + this.currentPeriod + ", startTime=" + this.startTime + ", switch=" + this.pkSwitch + ", leftTime=" + this.leftTime + ", waitTime=" + this.waitTime + ", acquiredCoin=" + this.acquiredCoin + ", currentRound=" + this.currentRound + ", promotionNum=" + this.promotionNum + ", promotionRank=" + this.promotionRank + ", showRank=" + isNeedShowRank() + ", showRankTime=" + this.showRankTime + ", pkUuid=" + this.pkUuid + ", hostInfo=" + this.hostInfo + ", zHostInfo=" + this.zHostInfo + ", uid=" + this.uid + ", totalFightExp=" + this.totalFightExp + ", rewardList=" + this.rewardList + ")";
    }

}
