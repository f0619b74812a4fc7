/*
 * Wraps one mutable boolean. It is set at construction, read through getShow and replaced through
 * setShow.
 */
package com.ixdevex.uplive.live.model.event;

public final class AnimationViewShowOrHide {
    private boolean show;

    public AnimationViewShowOrHide(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final void setShow(boolean message) {
        this.show = message;
    }
}
