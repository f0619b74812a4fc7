package com.ixdevex.uplive.chat.model.event;

/**
 * Posted when the flash-chat relation with a user ends; an open chat with that user closes.
 */
public class FlashChatBrokenEvent {

    public long uid;

    public FlashChatBrokenEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
