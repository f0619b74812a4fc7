package com.ixdevex.uplive.live.model.event;

/**
 * Empty final class holding no data, so it conveys nothing but its type.
 */
public final class ShowLiveGroupDialogEvent {
}
