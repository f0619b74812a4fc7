/*
 * A screen that shows the GroupShutUpAddFragment obtained from its companion instance() factory,
 * hosted through the BaseSimpleActivity base.
 */
package com.ixdevex.uplive.chat.group.shutup.add;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GroupShutUpAddActivity extends BaseSimpleActivity<GroupShutUpAddFragment> {

    @NotNull
    @Override
    public GroupShutUpAddFragment instantiateFragment() {
        return GroupShutUpAddFragment.Companion.instance();
    }

}
