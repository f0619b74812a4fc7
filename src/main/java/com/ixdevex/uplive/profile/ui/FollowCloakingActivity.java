package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FollowCloakingFragment;

import org.jetbrains.annotations.NotNull;

public final class FollowCloakingActivity extends BaseSimpleActivity<FollowCloakingFragment> {

    @NotNull
    @Override
    public FollowCloakingFragment instantiateFragment() {
        return new FollowCloakingFragment();
    }

}
