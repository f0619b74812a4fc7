package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The answer to inviting users into a group (code from the result): the group's new member count
 * and the names of the invitees who still have to confirm.
 */
public final class GroupApplyReponse extends ResponseBaseModel {

    private int total;

    private List<String> confirmUserNames;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getConfirmUserNames() {
        return confirmUserNames;
    }

    public void setConfirmUserNames(List<String> confirmUserNames) {
        this.confirmUserNames = confirmUserNames;
    }
}
