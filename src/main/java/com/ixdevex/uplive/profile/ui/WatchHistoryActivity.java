package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.WatchHistoryFragment;

import org.jetbrains.annotations.NotNull;

public final class WatchHistoryActivity extends BaseSimpleActivity<WatchHistoryFragment> {

    @NotNull
    @Override
    public WatchHistoryFragment instantiateFragment() {
        return new WatchHistoryFragment();
    }

}
