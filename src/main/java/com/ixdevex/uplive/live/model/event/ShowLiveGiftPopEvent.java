package com.ixdevex.uplive.live.model.event;

/**
 * Final class with no members, so receivers can only match its type.
 */
public final class ShowLiveGiftPopEvent {
}
