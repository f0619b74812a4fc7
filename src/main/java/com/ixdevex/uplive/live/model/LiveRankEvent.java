package com.ixdevex.uplive.live.model;

/**
 * Posted from the rank detail page to the live room. Event type 1 asks the room to close its
 * dialogs and open the gift panel.
 */
public class LiveRankEvent {
    private int eventType;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
