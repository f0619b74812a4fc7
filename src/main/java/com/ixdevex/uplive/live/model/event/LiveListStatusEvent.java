package com.ixdevex.uplive.live.model.event;

/**
 * A live list's status change, posted to the list screens; type 1 asks them to refresh their
 * adapter.
 */
public final class LiveListStatusEvent {
    private final int type;

    public LiveListStatusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
