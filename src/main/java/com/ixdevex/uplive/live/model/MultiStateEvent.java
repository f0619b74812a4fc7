/*
 * Wraps one mutable boolean, set at construction and changed through setInMultiList, and adds it
 * to the inherited Object text in toString.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;

public final class MultiStateEvent {

    /**
     * The only constructor sets this field, so its value always comes from the caller rather than
     * the false default.
     */
    private boolean isInMultiList;

    public MultiStateEvent(boolean isInMultiList) {
        this.isInMultiList = isInMultiList;
    }

    public final boolean isInMultiList() {
        return this.isInMultiList;
    }

    public final void setInMultiList(boolean isInMultiList) {
        this.isInMultiList = isInMultiList;
    }

    /**
     * Appends directly after Object's default text with no separator, e.g.
     * com.ixdevex.uplive.live.model.MultiStateEvent@1b6d3586isInMultiList = true.
     */
    @NotNull
    public String toString() {
        return super.toString()+"isInMultiList = " + this.isInMultiList;
    }
}
