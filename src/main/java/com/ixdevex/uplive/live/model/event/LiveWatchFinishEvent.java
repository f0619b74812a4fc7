package com.ixdevex.uplive.live.model.event;

/**
 * Holds one boolean flag. The only constructor starts it at true, and setToast can change it
 * afterwards.
 */
public final class LiveWatchFinishEvent {
    private boolean toast;

    public LiveWatchFinishEvent() {
        this.toast = true;
    }

    public final boolean getToast() {
        return this.toast;
    }

    public final void setToast(boolean value) {
        this.toast = value;
    }
}
