/*
 * Carries one boolean, fixed at construction because there is no setter, telling whether
 * conferencing is on.
 */
package com.ixdevex.uplive.live.model;

public class UserWatchConferenceEvent {

    private boolean isConferencing;

    public UserWatchConferenceEvent(boolean isConferencing) {
        this.isConferencing = isConferencing;
    }

    public boolean isConferencing() {
        return isConferencing;
    }

}
