/*
 * Mutable follow-action response holding a follow request, a follow type and a user id, with plain
 * getters and setters and no further logic.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import org.jetbrains.annotations.Nullable;

public final class LiveAttentionResponse extends ResponseBaseModel {
    @Nullable
    private FollowRequest followRequest;

    /**
     * Starts at -1 until setFollowType is called, and uid below starts at 0.
     */
    private int followType = -1;
    private long uid = 0L;

    public final int getFollowType() { return this.followType; }

    public final long getUid() { return this.uid; }

    public final void setFollowType(int follow_type) { this.followType = follow_type; }

    public final void setUid(long uid) { this.uid = uid; }

    @Nullable
    public final FollowRequest getFollowRequest() {
        return followRequest;
    }

    public final void setFollowRequest(@Nullable FollowRequest followRequest) {
        this.followRequest = followRequest;
    }
}
