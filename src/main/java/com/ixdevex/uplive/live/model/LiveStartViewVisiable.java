package com.ixdevex.uplive.live.model;

/**
 * Posted to show (true) or hide the live start page's views, e.g. around the beauty settings.
 */
public class LiveStartViewVisiable {
    private final boolean show;

    public LiveStartViewVisiable(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
