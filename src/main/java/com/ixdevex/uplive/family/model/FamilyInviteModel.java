/*
 * Response model with two invite counts, a maximum and a limit.
 */
package com.ixdevex.uplive.family.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class FamilyInviteModel extends ResponseBaseModel {
    /**
     * Starts at 20, not 0, until setInviteMaxCount replaces it.
     */
    private int inviteMaxCount = 20;   // 邀请总数量
    /**
     * Defaults to 0 and is not checked against inviteMaxCount here.
     */
    private int inviteCountLimit;

    public FamilyInviteModel() {
    }

    public final int getInviteMaxCount() {
        return this.inviteMaxCount;
    }


    public final int getInviteCountLimit() {
        return this.inviteCountLimit;
    }

    public final void setInviteMaxCount(int inviteMaxCount) {
        this.inviteMaxCount = inviteMaxCount;
    }

    public final void setInviteCountLimit(int inviteCountLimit) {
        this.inviteCountLimit = inviteCountLimit;
    }
}
