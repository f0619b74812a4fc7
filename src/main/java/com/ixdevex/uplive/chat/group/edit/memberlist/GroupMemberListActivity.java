/*
 * Opens the group member list: each activity instance hosts the fragment that
 * GroupMemberListFragment.newInstance() returns.
 */
package com.ixdevex.uplive.chat.group.edit.memberlist;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GroupMemberListActivity extends BaseSimpleActivity<GroupMemberListFragment> {

    @NotNull
    @Override
    public GroupMemberListFragment instantiateFragment() {
        return GroupMemberListFragment.newInstance();
    }

}
