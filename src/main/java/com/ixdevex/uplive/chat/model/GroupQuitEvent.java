package com.ixdevex.uplive.chat.model;

/**
 * The user left (or was removed from) the group with this id; its open chat page closes.
 */
public final class GroupQuitEvent {
    private final long gid;

    public GroupQuitEvent(long gid) {
        this.gid = gid;
    }

    public final long getGid() {
        return gid;
    }
}
