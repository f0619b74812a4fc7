/*
 * Response model for a family join request, holding an apply time as a long and an apply limit as
 * an int, both 0 until set.
 */
package com.ixdevex.uplive.family.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class FamilyJoinModel extends ResponseBaseModel {
    private long applyTime;
    private int applyLimit;

    public FamilyJoinModel() {
    }

    public final long getApplyTime() {
        return this.applyTime;
    }

    public final int getApplyLimit() {
        return this.applyLimit;
    }

    public final void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public final void setApplyLimit(int applyLimit) {
        this.applyLimit = applyLimit;
    }
}
