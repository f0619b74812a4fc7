package com.ixdevex.uplive.live.model.event;

/**
 * Wraps one mutable boolean, stored in switch__2 and exposed through getSwitch and setSwitch.
 */
public final class MultiSwitch {
    private boolean switch__2;

    public MultiSwitch(boolean switch__2) {
        this.switch__2 = switch__2;
    }

    public final boolean getSwitch() {
        return this.switch__2;
    }

    public final void setSwitch(boolean switch__2) {
        this.switch__2 = switch__2;
    }
}
