/*
 * Wraps one mutable boolean, set at construction, changed through setSwitch and read through
 * getSwitch.
 */
package com.ixdevex.uplive.live.model;

/**
 * 多人连麦自动邀请开关
 */
public final class MultiAutoInviteSwitch {
    private boolean switchOn;

    public MultiAutoInviteSwitch(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public final boolean getSwitch() {
        return switchOn;
    }

    public final void setSwitch(boolean switchOn) {
        this.switchOn = switchOn;
    }

}
