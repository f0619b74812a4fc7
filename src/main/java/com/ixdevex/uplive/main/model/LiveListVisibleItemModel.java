/*
 * Holds a mutable pair of first and last visible item positions plus scroll and visibility flags.
 * The only constructor takes just the two positions, so both flags start false until setScroll or
 * setVisible is called.
 */
package com.ixdevex.uplive.main.model;

public final class LiveListVisibleItemModel {
    /**
     * These zero initializers are overwritten by the constructor, so they only show through when 0
     * is passed in.
     */
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    private boolean isScroll = false;
    private boolean isVisible = false;

    public LiveListVisibleItemModel(int firstVisibleItem, int lastVisibleItem) {
        this.firstVisibleItem = firstVisibleItem;
        this.lastVisibleItem = lastVisibleItem;
    }

    public final int getFirstVisibleItem() {
        return this.firstVisibleItem;
    }

    public final int getLastVisibleItem() {
        return this.lastVisibleItem;
    }

    public final boolean isScroll() {
        return this.isScroll;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setFirstVisibleItem(int value) {
        this.firstVisibleItem = value;
    }

    public final void setLastVisibleItem(int value) {
        this.lastVisibleItem = value;
    }

    public final void setScroll(boolean value) {
        this.isScroll = value;
    }

    public final void setVisible(boolean value) {
        this.isVisible = value;
    }
}
