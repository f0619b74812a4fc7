/*
 * Carries one int height, fixed at construction because the field is final.
 */
package com.ixdevex.uplive.model.event;

public final class FeedHeightEvent {
    private final int height;

    public FeedHeightEvent(int height) {
        this.height = height;
    }

    public final int getHeight() {
        return height;
    }
}
