package com.ixdevex.uplive.live.model.event;

/**
 * Non-final class with only an empty no-argument constructor and no data.
 */
public class DismissViewsWhenLanscape {
    public DismissViewsWhenLanscape() {
    }
}
