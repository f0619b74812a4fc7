package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment;

import org.jetbrains.annotations.NotNull;

/**
 * A ranking list; its DC reads "rankTypeModel" and "rankTypeValue" from the intent.
 */
public final class RankListActivity extends BaseSimpleActivity<RankListFragment> {

    @NotNull
    @Override
    public RankListFragment instantiateFragment() {
        return RankListFragment.newInstance(false);
    }

}
