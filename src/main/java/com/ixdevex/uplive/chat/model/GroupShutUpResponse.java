/*
 * Response model that adds an optional ImGroupShutUp.Request protobuf to ResponseBaseModel; the
 * request is null until setRequest is called.
 */
package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupShutUp;

import org.jetbrains.annotations.Nullable;

public final class GroupShutUpResponse extends ResponseBaseModel {

    @Nullable
    private ImGroupShutUp.Request request;

    @Nullable
    public final ImGroupShutUp.Request getRequest() {
        return this.request;
    }

    public final void setRequest(@Nullable ImGroupShutUp.Request request) {
        this.request = request;
    }
}
