/*
 * Empty event type with no fields or methods, so an instance carries no data.
 */
package com.ixdevex.uplive.live.model;

public final class LiveBeautyEvent {
}
