/*
 * Adds two values to the shared response base: an int action type and a long history id, both of
 * which stay 0 when never set.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class MultiLiveLinkResponse extends ResponseBaseModel {

    private int actionType;
    private long applyMultiLiveHisId;

    public int getActionType() {
        return actionType;
    }

    public long getApplyMultiLiveHisId() {
        return applyMultiLiveHisId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setApplyMultiLiveHisId(long applyMultiLiveHisId) {
        this.applyMultiLiveHisId = applyMultiLiveHisId;
    }
}
