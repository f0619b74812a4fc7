/*
 * Mutable event object holding one int visibility value, which is supplied at construction and
 * exposed through a getter and setter.
 */
package com.ixdevex.uplive.profile.event;

public final class PKRewardEvent {
    private int visible;

    public PKRewardEvent(int visible) {
        this.visible = visible;
    }

    public final int getVisible() {
        return this.visible;
    }

    public final void setVisible(int visible) {
        this.visible = visible;
    }
}
