package com.ixdevex.uplive.feed.details;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * A feed's detail page; the intent's extras become the fragment's arguments.
 */
public final class FeedDetailsActivity extends BaseSimpleActivity<FeedDetailsFragment> {

    @NotNull
    @Override
    public FeedDetailsFragment instantiateFragment() {
        return FeedDetailsFragment.newInstance(getIntent().getExtras());
    }
}
