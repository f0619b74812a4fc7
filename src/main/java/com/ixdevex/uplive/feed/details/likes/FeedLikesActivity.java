package com.ixdevex.uplive.feed.details.likes;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The users who liked a feed: "rid" names the feed, "likes" its like count.
 */
public final class FeedLikesActivity extends BaseSimpleActivity<FeedLikesFragment> {

    @NotNull
    @Override
    public FeedLikesFragment instantiateFragment() {
        return FeedLikesFragment.newInstance(getIntent().getLongExtra("rid", 0L), getIntent().getLongExtra("likes", 0L));
    }
}
