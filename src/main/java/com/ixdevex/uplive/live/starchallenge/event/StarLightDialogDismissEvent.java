/*
 * Has no fields, so an instance signals only through its class.
 */
package com.ixdevex.uplive.live.starchallenge.event;

public final class StarLightDialogDismissEvent {
}
