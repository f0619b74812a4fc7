/*
 * Mutable event that holds one boolean flag. It has only the default constructor, so the flag is
 * false until it is set.
 */
package com.ixdevex.uplive.live.avatar.model;

public final class AutoIntoRoomEvent {
    private boolean isAutoIntoRoom;

    public final boolean isAutoIntoRoom() {
        return this.isAutoIntoRoom;
    }

    public final void setAutoIntoRoom(boolean isAutoIntoRoom) {
        this.isAutoIntoRoom = isAutoIntoRoom;
    }
}
