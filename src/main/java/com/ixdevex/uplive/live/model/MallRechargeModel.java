/*
 * Carries a recharge reply on top of the shared response base: a status code, a time limit, two
 * diamond counts and an optional list of recharge tasks. All members are plain final accessors
 * with no checks.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MallRechargeModel extends ResponseBaseModel {
    private int status;
    private int timeLimit;
    /**
     * May be null, as no default list is assigned, so callers must check it before iterating.
     */
    @Nullable
    private List<FirstRechargeTask> tasks;
    private int totalDiamond;
    private int diamond;

    public final int getDiamond() {
        return diamond;
    }

    public final int getStatus() {
        return status;
    }

    @Nullable
    public final List<FirstRechargeTask> getTasks() {
        return tasks;
    }

    public final int getTimeLimit() {
        return timeLimit;
    }

    public final int getTotalDiamond() {
        return totalDiamond;
    }

    public final void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTasks(@Nullable List<FirstRechargeTask> tasks) {
        this.tasks = tasks;
    }

    public final void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public final void setTotalDiamond(int totalDiamond) {
        this.totalDiamond = totalDiamond;
    }
}
