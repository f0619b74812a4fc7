package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PkRankHistoryFragment;

import org.jetbrains.annotations.NotNull;

public final class PkRankHistoryActivity extends BaseSimpleActivity<PkRankHistoryFragment> {

    @NotNull
    @Override
    public PkRankHistoryFragment instantiateFragment() {
        return PkRankHistoryFragment.newInstance();
    }

}
