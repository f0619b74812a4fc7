/*
 * Final class with no fields or methods, so it works only as a type.
 */
package com.ixdevex.uplive.live.model.event;

public final class CloseLiveShowEvent {
}
