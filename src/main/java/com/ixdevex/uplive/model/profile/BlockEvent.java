/*
 * Marker event with no fields; its type alone signals the occurrence.
 */
package com.ixdevex.uplive.model.profile;

public class BlockEvent {
}
