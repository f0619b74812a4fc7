package com.ixdevex.uplive.main.news.list;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The news list. Its fragment reads this screen's extras: "news" (a NewsModel to open at once),
 * "vuid" and "entry" from a notification, or a deep link's JSON.
 */
public final class NewsListActivity extends BaseSimpleActivity<NewsListFragment> {

    @Override
    public @NotNull NewsListFragment instantiateFragment() {
        return NewsListFragment.Companion.getInstance();
    }
}
