/*
 * Carries one mutable boolean show flag, set at construction and changeable afterwards.
 */
package com.ixdevex.uplive.model.event;

public final class FocusSwitchShowEvent {
    private boolean show;

    public FocusSwitchShowEvent(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return show;
    }

    public final void setShow(boolean show) {
        this.show = show;
    }
}
