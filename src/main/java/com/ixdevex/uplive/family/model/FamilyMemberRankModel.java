/*
 * Response model for a family member ranking: a nullable member list, the caller's rank and point
 * figures, a family total, a countdown and a time zone tip, each read and written through plain
 * accessors.
 */
package com.ixdevex.uplive.family.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FamilyMemberRankModel extends ResponseBaseModel {
    private long secondsLeft;
    /**
     * True for every new instance; only setInit(false) clears it.
     */
    private boolean isInit = true;
    private long myRank;
    private long myPoint;
    /**
     * Unlike myRank and myPoint these start at 0, and nothing here ties myPoint to myTaskPoint
     * plus myGiftPoint.
     */
    private long myTaskPoint;
    private long myGiftPoint;
    private long totalPoint;
    @Nullable private String timeZoneTip;
    /**
     * The getter returns this same list reference, or null when none was set.
     */
    @Nullable private List<FamilyMemberModel> memberInfoList;

    /**
     * Rank and points start at -1 so an unset value can be told apart from a real rank or a score
     * of 0; code checking for no rank should test for -1, not 0.
     */
    public FamilyMemberRankModel() {
        this.myRank = -1L;
        this.myPoint = -1L;
    }

    public final long getSecondsLeft() {
        return this.secondsLeft;
    }

    public final boolean isInit() {
        return this.isInit;
    }

    public final long getMyRank() {
        return this.myRank;
    }

    public final long getMyPoint() {
        return this.myPoint;
    }

    public final long getMyTaskPoint() {
        return this.myTaskPoint;
    }

    public final long getMyGiftPoint() {
        return this.myGiftPoint;
    }

    public final long getTotalPoint() {
        return this.totalPoint;
    }

    @Nullable
    public final String getTimeZoneTip() {
        return this.timeZoneTip;
    }

    @Nullable
    public final List<FamilyMemberModel> getMemberInfoList() {
        return this.memberInfoList;
    }

    public final void setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public final void setInit(boolean isInit) {
        this.isInit = isInit;
    }

    public final void setMyRank(long myRank) {
        this.myRank = myRank;
    }

    public final void setMyPoint(long myPoint) {
        this.myPoint = myPoint;
    }

    public final void setMyTaskPoint(long myTaskPoint) {
        this.myTaskPoint = myTaskPoint;
    }

    public final void setMyGiftPoint(long myGiftPoint) {
        this.myGiftPoint = myGiftPoint;
    }

    public final void setTotalPoint(long totalPoint) {
        this.totalPoint = totalPoint;
    }

    public final void setTimeZoneTip(@Nullable String timeZoneTip) {
        this.timeZoneTip = timeZoneTip;
    }

    public final void setMemberInfoList(@Nullable List<FamilyMemberModel> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }
}
