package com.ixdevex.uplive.chat.group.edit;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The group settings page: each activity instance hosts a new GroupEditFragment, which reads the
 * group (KEY_GROUP_INFO) from the activity's extras.
 */
public final class GroupEditActivity extends BaseSimpleActivity<BaseUpFragment> {

    @NotNull
    @Override
    public BaseUpFragment instantiateFragment() {
        return new GroupEditFragment();
    }
}
