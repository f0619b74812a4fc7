package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.RankFragment;

import org.jetbrains.annotations.NotNull;

public final class RankActivity extends BaseSimpleActivity<RankFragment> {

    @NotNull
    @Override
    public RankFragment instantiateFragment() {
        return RankFragment.newInstance();
    }

}
