package com.ixdevex.uplive.live.model.event;

/**
 * Holds one mutable boolean. It is given at construction, read by getEvent and overwritten by
 * setEvent.
 */
public final class GoogleEvaluateEvent {

    private boolean event;

    public GoogleEvaluateEvent(boolean event) {
        this.event = event;
    }

    public final boolean getEvent() {
        return event;
    }

    public final void setEvent(boolean b) {
        this.event = b;
    }
}
