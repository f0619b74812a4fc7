package com.ixdevex.uplive.live.model.event;

/**
 * Final class with an empty body, so only its type is meaningful.
 */
public final class TurnTableIconClickEvent {
}
