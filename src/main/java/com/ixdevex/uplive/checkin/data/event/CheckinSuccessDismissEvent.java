/*
 * Carries one mutable flag, isDialog, as an event object; the constructor sets it and setDialog
 * may change it later.
 */
package com.ixdevex.uplive.checkin.data.event;

public final class CheckinSuccessDismissEvent {

    private boolean isDialog;

    public CheckinSuccessDismissEvent(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public final boolean isDialog() {
        return isDialog;
    }

    public final void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }
}
