package com.ixdevex.uplive.live.model.event;

/**
 * Holds one int, showDelayedTime. It stays 0 until setShowDelayedTime is called, because no
 * constructor takes it.
 */
public final class OpenLiveChatInputEvent {
    private int showDelayedTime;

    public final int getShowDelayedTime() {
        return this.showDelayedTime;
    }

    public final void setShowDelayedTime(int showDelayedTime) {
        this.showDelayedTime = showDelayedTime;
    }
}
