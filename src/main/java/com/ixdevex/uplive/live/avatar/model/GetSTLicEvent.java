/*
 * Event with no fields, so its type alone is the signal.
 */
package com.ixdevex.uplive.live.avatar.model;

public final class GetSTLicEvent {
    public GetSTLicEvent() {

    }

}
