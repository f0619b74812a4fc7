package com.ixdevex.uplive.chat.group.create;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The group-create page: each activity instance hosts a new GroupCreateFragment.
 */
public final class GroupCreateActivity extends BaseSimpleActivity<BaseUpFragment> {

    @NotNull
    @Override
    public BaseUpFragment instantiateFragment() {
        return new GroupCreateFragment();
    }
}
