package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.BindMobileRewardFragment;

import org.jetbrains.annotations.NotNull;

public final class BindMobileRewardActivity extends BaseSimpleActivity<BindMobileRewardFragment> {

    @NotNull
    @Override
    public BindMobileRewardFragment instantiateFragment() {
        return BindMobileRewardFragment.newInstance();
    }

}
