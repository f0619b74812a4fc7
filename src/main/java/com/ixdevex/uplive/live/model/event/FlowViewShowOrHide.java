package com.ixdevex.uplive.live.model.event;

/**
 * Wraps one mutable boolean. The constructor supplies it, getShow reads it and setShow replaces
 * it.
 */
public final class FlowViewShowOrHide {
    private boolean show;

    public FlowViewShowOrHide(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final void setShow(boolean b) {
        this.show = b;
    }
}
