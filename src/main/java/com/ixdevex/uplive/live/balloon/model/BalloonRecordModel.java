/*
 * Holds one entry of the balloon draw record: a count, a date stored as a long, and a prize list
 * that may be null. Its accessors only read and write their fields.
 */
package com.ixdevex.uplive.live.balloon.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 *
 * 记录数据
 */
public final class BalloonRecordModel {
    private int count;
    private long date;
    @Nullable
    private List<BalloonPrizeModel> prizeList;


    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final long getDate() {
        return date;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    @Nullable
    public final List<BalloonPrizeModel> getPrizeList() {
        return prizeList;
    }

    public final void setPrizeList(@Nullable List<BalloonPrizeModel> prizeList) {
        this.prizeList = prizeList;
    }
}
