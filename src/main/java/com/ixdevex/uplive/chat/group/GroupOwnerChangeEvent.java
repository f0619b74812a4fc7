/*
 * An immutable event that carries a group id and an owner id, both fixed when it is built.
 */
package com.ixdevex.uplive.chat.group;

public final class GroupOwnerChangeEvent {
    private final long gid;
    private final long ownerId;

    public GroupOwnerChangeEvent(long gid, long ownerId) {
        this.gid = gid;
        this.ownerId = ownerId;
    }

    public final long getGid() {
        return gid;
    }

    public final long getOwnerId() {
        return ownerId;
    }
}
