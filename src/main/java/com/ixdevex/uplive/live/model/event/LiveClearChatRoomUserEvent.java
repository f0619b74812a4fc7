package com.ixdevex.uplive.live.model.event;

/**
 * Empty final class with no state, so receivers can only match its type.
 */
public final class LiveClearChatRoomUserEvent {

}
