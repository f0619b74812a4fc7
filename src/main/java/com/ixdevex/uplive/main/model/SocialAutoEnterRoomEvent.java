/*
 * Declares an empty final class with no fields, serving only as a marker type.
 */
package com.ixdevex.uplive.main.model;

public final class SocialAutoEnterRoomEvent {
}
