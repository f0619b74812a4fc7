/*
 * Opens the group rename page: each activity instance hosts the fragment that
 * GroupChangeNameFragment.newInstance() returns.
 */
package com.ixdevex.uplive.chat.group.edit.changename;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GroupChangeNameActivity extends BaseSimpleActivity<GroupChangeNameFragment> {

    @NotNull
    @Override
    public GroupChangeNameFragment instantiateFragment() {
        return GroupChangeNameFragment.newInstance();
    }

}
