package com.ixdevex.uplive.feed.model.db;

/**
 * Posted once a feed post has been published; model is the local post that went out.
 */
public final class FeedPublishSuccessEvent {

    private final FeedPublishLocalModel model;

    public FeedPublishSuccessEvent(FeedPublishLocalModel model) {
        this.model = model;
    }

    public FeedPublishLocalModel getModel() {
        return model;
    }
}
