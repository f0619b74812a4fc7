/*
 * A mutable holder for the uid of a lucky-gift profile event.
 */
package com.ixdevex.uplive.live.conference;

public final class LiveLuckyGiftProfileEvent {
    private int uid;

    public LiveLuckyGiftProfileEvent(int uid) {
        this.uid = uid;
    }

    public final int getUid() {
        return this.uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }
}
