/*
 * Event that holds one open-or-closed flag, set at construction and changeable through setOpen.
 */
package com.ixdevex.uplive.live.model;

public final class RoomStatusEvent {
    private boolean isOpen;
    public RoomStatusEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public final boolean isOpen() {
        return isOpen;
    }

    public final void setOpen(boolean open) {
        isOpen = open;
    }
}
