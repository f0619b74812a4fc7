/*
 * Mutable event object carrying a single long user id, which is set at construction and exposed
 * through its accessors.
 */
package com.ixdevex.uplive.profile.event;

public final class RankListFollowEvent {
    private long uid;

    public RankListFollowEvent(long uid) {
        this.uid = uid;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
