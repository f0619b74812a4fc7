/*
 * Response model for a family transfer, holding a shift time and a limit as plain ints that
 * default to 0.
 */
package com.ixdevex.uplive.family.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class FamilyTransferModel extends ResponseBaseModel {
    /**
     * No unit or range is enforced on either field here.
     */
    private int shiftTime;
    private int limit;

    public FamilyTransferModel() {
    }

    public final int getShiftTime() {
        return this.shiftTime;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setShiftTime(int shiftTime) {
        this.shiftTime = shiftTime;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }
}
