/*
 * An immutable event carrying one flag, fixed at construction and read through getHover.
 */
package com.ixdevex.uplive.live.model;

public final class LiveStickerHoverTrashEvent {
    private final boolean hover;

    public LiveStickerHoverTrashEvent(boolean hover) {
        this.hover = hover;
    }

    public final boolean getHover() {
        return this.hover;
    }
}
