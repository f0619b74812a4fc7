/*
 * Mutable holder of a single showing flag, set by the constructor and changeable later through the
 * setter.
 */
package com.ixdevex.uplive.live.model;

public final class GiftPopShowOrHide {
    private boolean showing;

    public GiftPopShowOrHide(boolean showing) {
        this.showing = showing;
    }

    public final boolean getShowing() {
        return this.showing;
    }

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }
}
