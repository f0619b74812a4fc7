/*
 * Carries no fields, so a receiver can only act on the event's type.
 */
package com.belderia.ppim.logic.message.model.event;

public class ChatListEvent {

    public ChatListEvent() {
    }
}
