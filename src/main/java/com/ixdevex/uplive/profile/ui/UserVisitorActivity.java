package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.UserVisitorFragment;

import org.jetbrains.annotations.NotNull;

public final class UserVisitorActivity extends BaseSimpleActivity<UserVisitorFragment> {

    @NotNull
    @Override
    public UserVisitorFragment instantiateFragment() {
        return new UserVisitorFragment();
    }

}
