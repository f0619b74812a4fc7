package com.ixdevex.uplive.live.model.event;

/**
 * Non-final class with no members, so only its type is meaningful.
 */
public class FriendListEvent {
}
