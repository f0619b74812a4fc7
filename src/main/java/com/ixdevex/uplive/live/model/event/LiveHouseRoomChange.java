package com.ixdevex.uplive.live.model.event;

/**
 * Final class with no members, so only its type conveys anything.
 */
public final class LiveHouseRoomChange {
}
