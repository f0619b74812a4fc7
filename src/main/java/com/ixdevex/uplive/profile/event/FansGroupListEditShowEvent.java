/*
 * Mutable event object carrying a single show flag, which is given to the constructor and can be
 * read or replaced afterward.
 */
package com.ixdevex.uplive.profile.event;

public final class FansGroupListEditShowEvent {
    private boolean isShow;

    public FansGroupListEditShowEvent(boolean show) {
        this.isShow = show;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean show) {
        this.isShow = show;
    }
}
