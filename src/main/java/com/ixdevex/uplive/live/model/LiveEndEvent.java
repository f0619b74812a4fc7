package com.ixdevex.uplive.live.model;

/**
 * Posted when a live room ends, so the dialogs and lists opened over it close or refresh.
 */
public class LiveEndEvent {
    private final int type;

    public LiveEndEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
