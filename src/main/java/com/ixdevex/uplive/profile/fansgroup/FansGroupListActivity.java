package com.ixdevex.uplive.profile.fansgroup;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The fans groups screen: the list of the user's fans groups (extras isMyGroup, showReNew and
 * showReNewGid, read by its page).
 */
public final class FansGroupListActivity extends BaseSimpleActivity<FansGroupListFragment> {

    @NotNull
    @Override
    public FansGroupListFragment instantiateFragment() {
        return new FansGroupListFragment();
    }
}
