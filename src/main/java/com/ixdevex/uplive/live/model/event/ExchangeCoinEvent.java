package com.ixdevex.uplive.live.model.event;

/**
 * Final class with no members, so it carries nothing beyond its type.
 */
public final class ExchangeCoinEvent {
}
