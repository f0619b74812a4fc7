package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.BlackListFragment;

import org.jetbrains.annotations.NotNull;

public final class BlackListActivity extends BaseSimpleActivity<BlackListFragment> {

    @NotNull
    @Override
    public BlackListFragment instantiateFragment() {
        return BlackListFragment.newInstance();
    }

}
