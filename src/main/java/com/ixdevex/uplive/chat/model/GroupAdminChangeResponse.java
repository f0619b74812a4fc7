package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupAdmin;

import org.jetbrains.annotations.Nullable;

/**
 * The result of a group admin change, with the request it answers (null until setRequest is
 * called), so the pages can tell which admins were added or removed.
 */
public final class GroupAdminChangeResponse extends ResponseBaseModel {

    @Nullable
    private ImGroupAdmin.Request request;

    @Nullable
    public final ImGroupAdmin.Request getRequest() {
        return this.request;
    }

    public final void setRequest(@Nullable ImGroupAdmin.Request request) {
        this.request = request;
    }
}
