/*
 * Carries one mutable boolean stay flag, set at construction and changeable afterwards.
 */
package com.ixdevex.uplive.model.event;

public final class LiveHeartEvent {
    private boolean stay;

    public LiveHeartEvent(boolean stay) {
        this.stay = stay;
    }

    public final boolean getStay() {
        return stay;
    }

    public final void setStay(boolean stay) {
        this.stay = stay;
    }
}
