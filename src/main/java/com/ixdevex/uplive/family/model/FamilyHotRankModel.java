/*
 * Response model for a family hot ranking: a list of ranked entries plus the caller's own entry
 * and family entry, all as TopHostModel, with a countdown, a rank limit and a time zone tip. Every
 * reference field may be null and is returned as stored.
 */
package com.ixdevex.uplive.family.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FamilyHotRankModel extends ResponseBaseModel {
    private long maxRanking;        //获取家族上下文名次限制
    /**
     * Starts true for every new instance, unlike the other fields' zero defaults; only
     * setInit(false) clears it.
     */
    private boolean isInit = true;
    @Nullable private TopHostModel rankUserInfo;     //用户排名
    private long secondsLeft;       //距离结束的时间
    @Nullable private TopHostModel selfFamily;           //本人家族信息
    @Nullable private String timeZoneTip;
    /**
     * The getter hands back this same list reference, so edits made through it change the model.
     */
    @Nullable private List<TopHostModel> topHostInfoList;

    /**
     * Leaves counts and times at 0 and references at null, with isInit already true from its
     * initializer.
     */
    public FamilyHotRankModel() {
    }

    public final long getMaxRanking() {
        return this.maxRanking;
    }

    public final boolean isInit() {
        return this.isInit;
    }

    @Nullable
    public final TopHostModel getRankUserInfo() {
        return this.rankUserInfo;
    }

    public final long getSecondsLeft() {
        return this.secondsLeft;
    }

    @Nullable
    public final TopHostModel getSelfFamily() {
        return this.selfFamily;
    }

    @Nullable
    public final String getTimeZoneTip() {
        return this.timeZoneTip;
    }

    @Nullable
    public final List<TopHostModel> getTopHostInfoList() {
        return this.topHostInfoList;
    }

    public final void setMaxRanking(long maxRanking) {
        this.maxRanking = maxRanking;
    }

    public final void setInit(boolean isInit) {
        this.isInit = isInit;
    }

    public final void setRankUserInfo(@Nullable TopHostModel rankUserInfo) {
        this.rankUserInfo = rankUserInfo;
    }

    public final void setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public final void setSelfFamily(@Nullable TopHostModel selfFamily) {
        this.selfFamily = selfFamily;
    }

    public final void setTimeZoneTip(@Nullable String timeZoneTip) {
        this.timeZoneTip = timeZoneTip;
    }

    public final void setTopHostInfoList(@Nullable List<TopHostModel> topHostInfoList) {
        this.topHostInfoList = topHostInfoList;
    }
}
