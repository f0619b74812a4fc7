/*
 * A class with no fields or methods, whose type alone carries its meaning.
 */
package com.ixdevex.uplive.live.model;

public final class MinifyRoomBackPressedEvent {
}
