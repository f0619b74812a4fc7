/*
 * Immutable event whose single flag tells receivers whether the emoji window is to be shown or
 * hidden.
 */
package com.ixdevex.uplive.live.model;

public final class EmojiWindowShowEvent {
    private final boolean show;

    public final boolean getShow() {
        return this.show;
    }

    public EmojiWindowShowEvent(boolean show) {
        this.show = show;
    }
}
