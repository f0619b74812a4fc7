/*
 * Declares an empty final class with no state, usable only as a type marker.
 */
package com.ixdevex.uplive.main.model;

public final class LiveListAnchorExposeEvent {
}
