/*
 * Empty final class with no state, so receivers can only match its type.
 */
package com.ixdevex.uplive.live.model.event;

public final class BannerUpdateEvent {
}
