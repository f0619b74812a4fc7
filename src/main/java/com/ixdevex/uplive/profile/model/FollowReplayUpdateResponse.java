/*
 * Wraps the follow-replay update in the same shape: one nullable protobuf response beside the
 * ResponseBaseModel fields, null until setResponse assigns it.
 */
package com.ixdevex.uplive.profile.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.FollowReplayUpdate;

import org.jetbrains.annotations.Nullable;

public final class FollowReplayUpdateResponse extends ResponseBaseModel {


    @Nullable
    private FollowReplayUpdate.Response response;

    @Nullable
    public final FollowReplayUpdate.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable FollowReplayUpdate.Response response) {
        this.response = response;
    }
}
