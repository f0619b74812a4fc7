/*
 * An empty event class whose type alone is the signal; it carries no data.
 */
package com.ixdevex.uplive.checkin.data.event;

public final class ReCallNewsRedDotEvent {
}
