/*
 * Supplies BaseSimpleActivity with a new FansGroupMemberListFragment on each instantiateFragment
 * call, setting no arguments on it.
 */
package com.ixdevex.uplive.main.fansgroup.memberlist;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class FansGroupMemberListActivity extends BaseSimpleActivity<FansGroupMemberListFragment> {

    @NotNull
    @Override
    public FansGroupMemberListFragment instantiateFragment() {
        return new FansGroupMemberListFragment();
    }

}
