/*
 * Event naming the selected tab with one of the int constants HOT, PLACE, FOCUS or DISCOVER (0 to
 * 3). The constructor does not check the range.
 */
package com.ixdevex.uplive.model.live;

public class TabSelectEvent {

    public final static int HOT = 0;
    public final static int PLACE = 1;
    public final static int FOCUS = 2;
    public final static int DISCOVER = 3;

    /**
     * Final, so each event keeps the selection it was built with.
     */
    private final int selected;


    public int getSelected() {
        return selected;
    }

    public TabSelectEvent(int selected) {
        this.selected = selected;
    }
}
