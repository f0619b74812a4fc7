/*
 * A screen that hosts the GroupAdminEditFragment returned by its companion getInstance() call,
 * hosted through the BaseSimpleActivity base.
 */
package com.ixdevex.uplive.chat.groupedit;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GroupAdminEditActivity extends BaseSimpleActivity<GroupAdminEditFragment> {

    @NotNull
    @Override
    public GroupAdminEditFragment instantiateFragment() {
        return GroupAdminEditFragment.Companion.getInstance();
    }

}
