package com.ixdevex.uplive.chat.model.event;

/**
 * Posted when the unread counts of the chat list may have changed; its receivers read the counts
 * again.
 */
public class BadgeEvent {
}
