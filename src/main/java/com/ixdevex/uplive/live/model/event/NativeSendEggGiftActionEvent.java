package com.ixdevex.uplive.live.model.event;

/**
 * Carries a long gift id and an int gift count. Both fields are public and also reachable through
 * the getters and setters.
 */
public class NativeSendEggGiftActionEvent {
    public long giftId;
    public int giftCount;

    /**
     * Stores both values as given. Nothing rejects a zero or negative count.
     */
    public NativeSendEggGiftActionEvent(long giftId, int giftCount) {
        this.giftId = giftId;
        this.giftCount = giftCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }
}
