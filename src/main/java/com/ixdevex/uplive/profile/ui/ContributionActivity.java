package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The ranking list opened from a live room (AppJumper: fromLive); its DC reads "rankTypeModel".
 */
public final class ContributionActivity extends BaseSimpleActivity<RankListFragment> {

    @NotNull
    @Override
    public RankListFragment instantiateFragment() {
        return RankListFragment.newInstance(true);
    }

}
