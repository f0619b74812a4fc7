package com.ixdevex.uplive.feed.common;

import android.view.View;

import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;

import unnamed.BaseView;
import unnamed.FeedItemWrapper;

/**
 * Base of the feed list's rows (posts, likes, publishing and recommendation rows): one
 * FeedItemWrapper a row. position tells where the row is shown, as the list adapters pass it:
 * 0 in a feed list, 1 on a feed's detail page.
 */
public abstract class FeedBaseHolder extends RecyclerHolder<FeedItemWrapper> {

    public int position;

    public FeedBaseHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }

    public FeedBaseHolder(BaseView manager, View itemView, int position) {
        super(manager, itemView);
        this.position = position;
    }
}
