package com.ixdevex.uplive.family.list;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.family.rank.FamilyRankFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The family ranking as a plain list: its DCs hide the search, tabs and gradient in this host.
 */
public final class FamilyListActivity extends BaseSimpleActivity<FamilyRankFragment> {

    @NotNull
    @Override
    public FamilyRankFragment instantiateFragment() {
        return FamilyRankFragment.Companion.getInstance();
    }
}
