/*
 * A screen that hosts the GroupAdminListFragment returned by its companion getInstance() call,
 * hosted through the BaseSimpleActivity base.
 */
package com.ixdevex.uplive.chat.groupedit;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GroupAdminListActivity extends BaseSimpleActivity<GroupAdminListFragment> {

    @NotNull
    @Override
    public GroupAdminListFragment instantiateFragment() {
        return GroupAdminListFragment.Companion.getInstance();
    }
}
