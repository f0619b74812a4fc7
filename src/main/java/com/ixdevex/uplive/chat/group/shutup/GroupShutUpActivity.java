/*
 * A screen whose only content is the GroupShutUpFragment returned by its companion instance()
 * factory, hosted through BaseSimpleActivity.
 */
package com.ixdevex.uplive.chat.group.shutup;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GroupShutUpActivity extends BaseSimpleActivity<GroupShutUpFragment> {

    @NotNull
    @Override
    public GroupShutUpFragment instantiateFragment() {
        return GroupShutUpFragment.Companion.instance();
    }

}
