/*
 * Hosts the SliverGameListFragment returned by the fragment's companion getInstance, and types the
 * base simple activity to that fragment.
 */
package com.ixdevex.uplive.main.sliver;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class SliverGameListActivity extends BaseSimpleActivity<SliverGameListFragment> {
    @NotNull
    @Override
    public SliverGameListFragment instantiateFragment() {
        return SliverGameListFragment.Companion.getInstance();
    }
}
