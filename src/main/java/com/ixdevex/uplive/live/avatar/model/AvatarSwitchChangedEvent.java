package com.ixdevex.uplive.live.avatar.model;

/**
 * Event that carries one switch flag set by the constructor. The setter also lets the flag change
 * after the event is created.
 */
public final class AvatarSwitchChangedEvent {
    private boolean isSwitchOn;

    public final boolean isSwitchOn() {
        return this.isSwitchOn;
    }

    public final void setSwitchOn(boolean isSwitchOn) {
        this.isSwitchOn = isSwitchOn;
    }

    public AvatarSwitchChangedEvent(boolean isSwitchOn) {
        this.isSwitchOn = isSwitchOn;
    }
}
