/*
 * Holds a mutable pair of ints, a type code and an index, set in the constructor and changeable
 * afterward through setters.
 */
package com.ixdevex.uplive.live.starchallenge.event;

public final class SelectItemEvent {

    private int type;//类型
    private int index;

    public SelectItemEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public final int getType() {
        return type;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
