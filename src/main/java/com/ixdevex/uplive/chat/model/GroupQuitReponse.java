package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to leaving a group or removing members (code from the result): the group's member
 * count afterwards.
 */
public final class GroupQuitReponse extends ResponseBaseModel {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
