/*
 * Carries one mutable long pushEndTime, set at construction; this class checks neither its unit
 * nor its range.
 */
package com.ixdevex.uplive.model.event;

public final class LuckyGiftNumberOneAlertEvent {
    private long pushEndTime;

    public LuckyGiftNumberOneAlertEvent(long pushEndTime) {
        this.pushEndTime = pushEndTime;
    }

    public final long getPushEndTime() {
        return pushEndTime;
    }

    public final void setPushEndTime(long pushEndTime) {
        this.pushEndTime = pushEndTime;
    }
}
