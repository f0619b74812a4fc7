/*
 * Mutable event object holding one boolean flag, set at construction and readable through
 * isNeedPlay; setNeedPlay can change it later.
 */
package com.ixdevex.uplive.main.focussquare.event;

public final class SquarePlayEvent {
    private boolean isNeedPlay;

    public SquarePlayEvent(boolean isNeedPlay) {
        this.isNeedPlay = isNeedPlay;
    }

    public final boolean isNeedPlay() {
        return isNeedPlay;
    }

    public final void setNeedPlay(boolean isNeedPlay) {
        this.isNeedPlay = isNeedPlay;
    }
}
