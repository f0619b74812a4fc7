/*
 * Describes one team's result: its index, member ids, total fight value, a result code, a list of
 * PkDetailInfo and a run-away flag. The lists are nullable and are stored and returned by
 * reference, and no value is validated or derived.
 */
package com.ixdevex.uplive.live.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultInfo {
    private int teamIndex;
    @Nullable
    private List<Long> teamUsers;
    private int totalFight;
    /**
     * Starts at -1, so a result never passed to setResult reads as -1 rather than 0.
     */
    private int result = -1;
    @Nullable
    private List<PkDetailInfo> detail;
    /**
     * Defaults to false and is read through getRunAway, not an is-prefixed getter.
     */
    private boolean runAway;

    @Nullable
    public final List<PkDetailInfo> getDetail() {
        return this.detail;
    }

    public final int getResult() {
        return this.result;
    }

    public final boolean getRunAway() {
        return this.runAway;
    }

    public final int getTeamIndex() {
        return this.teamIndex;
    }

    @Nullable
    public final List<Long> getTeamUsers() {
        return this.teamUsers;
    }

    public final int getTotalFight() {
        return this.totalFight;
    }

    public final void setDetail(@Nullable List<PkDetailInfo> detail) {
        this.detail = detail;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final void setRunAway(boolean runAway) {
        this.runAway = runAway;
    }

    public final void setTeamIndex(int teamIndex) {
        this.teamIndex = teamIndex;
    }

    public final void setTeamUsers(@Nullable List<Long> teamUsers) {
        this.teamUsers = teamUsers;
    }

    public final void setTotalFight(int totalFight) {
        this.totalFight = totalFight;
    }


    @NotNull
    public String toString() {
        return "ResultInfo(teamIndex=" + this.teamIndex + ", teamUsers=" + this.teamUsers + ", totalFight=" + this.totalFight + ", result=" + this.result + ", detail=" + this.detail + ")";
    }
}
