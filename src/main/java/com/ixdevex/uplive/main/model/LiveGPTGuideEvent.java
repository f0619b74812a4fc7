/*
 * Mutable pair of int statuses that both start at -1 and change only through their setters;
 * nothing here reads or checks them.
 */
package com.ixdevex.uplive.main.model;

public final class LiveGPTGuideEvent {
    private int checkStatus;
    private int eventStatus;

    public LiveGPTGuideEvent() {
        checkStatus = -1;
        eventStatus = -1;
    }

    public final int getCheckStatus() {
        return checkStatus;
    }

    public final int getEventStatus() {
        return eventStatus;
    }

    public final void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public final void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }
}
