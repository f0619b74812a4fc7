package com.ixdevex.uplive.live.model.event;

/**
 * Empty final class with no fields, so only its type carries meaning.
 */
public final class LuckyGiftNumberOneLiveEvent {
}
