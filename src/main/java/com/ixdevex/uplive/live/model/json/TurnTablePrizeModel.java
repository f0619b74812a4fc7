/*
 * Holds one prize result: the winning user's uid, avatar and name, plus diamond and prize as ints.
 * Fields are plain mutable values with no range checks and no link between diamond and prize.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TurnTablePrizeModel {
    private long resultUid;
    private int diamond;
    @Nullable
    private String avatar;
    @Nullable
    private String userName;
    private int prize;

    @Nullable
    public final String getAvatar() {
        return avatar;
    }

    public final int getDiamond() {
        return diamond;
    }

    public final int getPrize() {
        return prize;
    }

    public final long getResultUid() {
        return resultUid;
    }

    @Nullable
    public final String getUserName() {
        return userName;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public final void setPrize(int prize) {
        this.prize = prize;
    }

    public final void setResultUid(long resultUid) {
        this.resultUid = resultUid;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    /**
     * Writes all five fields and labels resultUid as resultuid in lower case; for example,
     * resultUid 9 with nothing else set gives "resultuid 9 diamond 0 avatar null userName null
     * prize 0".
     */
    @NotNull
    @Override
    public String toString() {
        return "resultuid " + resultUid + " diamond " + diamond + " avatar " + avatar +
                " userName " + userName + " prize " + prize;
    }
}
