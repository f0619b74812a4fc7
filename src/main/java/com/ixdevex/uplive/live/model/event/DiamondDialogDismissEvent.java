/*
 * Empty final class holding no data, so its type alone identifies it.
 */
package com.ixdevex.uplive.live.model.event;

public final class DiamondDialogDismissEvent {
}
