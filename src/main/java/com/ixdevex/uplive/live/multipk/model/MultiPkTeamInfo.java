/*
 * Describes a multi-PK team through its member list and a total fight value; teamUser stays null
 * until it is set, and totalFight defaults to 0.
 */
package com.ixdevex.uplive.live.multipk.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MultiPkTeamInfo {

    @Nullable
    private List<MultiPkTeamUserInfo> teamUser;
    private int totalFight;

    @Nullable
    public final List<MultiPkTeamUserInfo> getTeamUser() {
        return this.teamUser;
    }

    public final int getTotalFight() {
        return this.totalFight;
    }

    public final void setTeamUser(@Nullable List<MultiPkTeamUserInfo> teamUser) {
        this.teamUser = teamUser;
    }

    public final void setTotalFight(int totalFight) {
        this.totalFight = totalFight;
    }
}
