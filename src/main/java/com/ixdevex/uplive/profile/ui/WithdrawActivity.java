package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawFragment;

import org.jetbrains.annotations.NotNull;

public final class WithdrawActivity extends BaseSimpleActivity<WithdrawFragment> {

    @NotNull
    @Override
    public WithdrawFragment instantiateFragment() {
        return WithdrawFragment.newInstance();
    }

}
