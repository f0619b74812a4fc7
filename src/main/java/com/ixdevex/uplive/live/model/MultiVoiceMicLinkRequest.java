/*
 * Holds three ints for a voice mic link request; actionType and index start at -1, so an unset
 * value can be told apart from 0, while userType starts at 0.
 */
package com.ixdevex.uplive.live.model;

public final class MultiVoiceMicLinkRequest {

    private int actionType = -1;
    private int index = -1;
    private int userType;

    public final int getActionType() {
        return this.actionType;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
    }
}
