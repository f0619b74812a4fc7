package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The recharge page (diamonds, coins and membership tabs); its DCs check for this host.
 */
public final class DiamondListActivity extends BaseSimpleActivity<DiamondListFragment> {

    @NotNull
    @Override
    public DiamondListFragment instantiateFragment() {
        return new DiamondListFragment();
    }

}
