/*
 * Extends ResponseBaseModel with the RoomMultiliveGameReward.Request it answers; the request is
 * given at construction, may be null, and can be replaced later through the setter.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;

import org.jetbrains.annotations.Nullable;

public final class TruthGameRewardResponse extends ResponseBaseModel {

    @Nullable
    private RoomMultiliveGameReward.Request request;

    public TruthGameRewardResponse(@Nullable RoomMultiliveGameReward.Request request) {
        this.request = request;
    }

    @Nullable
    public final RoomMultiliveGameReward.Request getRequest() {
        return request;
    }

    public final void setRequest(@Nullable RoomMultiliveGameReward.Request request) {
        this.request = request;
    }
}
