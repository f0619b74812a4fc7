/*
 * An immutable event whose only content is the show flag set at construction.
 */
package com.ixdevex.uplive.live.model;

public final class LiveStickerTrashEvent {
    private final boolean show;

    public LiveStickerTrashEvent(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }
}
