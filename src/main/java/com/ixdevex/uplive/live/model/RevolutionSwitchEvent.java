package com.ixdevex.uplive.live.model;

/**
 * Posted when the watched room's stream moves to another play address (url), which the watch
 * room then plays.
 */
public class RevolutionSwitchEvent {
    private final String url;

    public RevolutionSwitchEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
