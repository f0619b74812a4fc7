/*
 * Groups the fight numbers of one team in a multi-person PK: a total, a receiving uid and a
 * sending uid, a per-user fight map and a contribution list. All members are plain accessors with
 * no checks, so the total is never recomputed from the per-user map and the two can drift apart.
 */
package com.ixdevex.uplive.live.model;

import android.util.LongSparseArray;

import com.ixdevex.uplive.live.model.json.PKRankModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiPkTeamFightInfo {
    private long receiveUid;
    private long sendUid;
    private int totalFight;
    /**
     * An Android LongSparseArray keyed by long; its get returns null for a missing key, so
     * unboxing a lookup straight into an int would throw.
     */
    @Nullable
    private LongSparseArray<Integer> teamUserFights;
    @Nullable
    private List<PKRankModel> teamContributionList;

    /**
     * Prints the map and the list through their own toString methods and ends without a closing
     * brace.
     */
    @NotNull
    @Override
    public String toString() {
        return "totalFight = " + totalFight +
                " ,receiveUid = " + receiveUid +
                " ,sendUid = " + sendUid +
                " ,teamUserFights = " + teamUserFights +
                " ,teamContributionList = " + teamContributionList ;
    }

    public final long getReceiveUid() {
        return this.receiveUid;
    }

    public final long getSendUid() {
        return this.sendUid;
    }

    @Nullable
    public final List<PKRankModel> getTeamContributionList() {
        return this.teamContributionList;
    }

    @Nullable
    public final LongSparseArray<Integer> getTeamUserFights() {
        return this.teamUserFights;
    }

    public final int getTotalFight() {
        return this.totalFight;
    }

    public final void setReceiveUid(long receiveUid) {
        this.receiveUid = receiveUid;
    }

    public final void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public final void setTeamContributionList(@Nullable List<PKRankModel> teamContributionList) {
        this.teamContributionList = teamContributionList;
    }

    public final void setTeamUserFights(@Nullable LongSparseArray<Integer> teamUserFights) {
        this.teamUserFights = teamUserFights;
    }

    public final void setTotalFight(int totalFight) {
        this.totalFight = totalFight;
    }
}
