package com.ixdevex.uplive.medal.data.event;

/**
 * Empty final class with no fields, so only the type itself carries meaning.
 */
public final class MedalNewsRedDotEvent {
}
