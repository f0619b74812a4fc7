package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawRecordsFragment;

import org.jetbrains.annotations.NotNull;

public final class WithdrawRecordsActivity extends BaseSimpleActivity<WithdrawRecordsFragment> {

    @NotNull
    @Override
    public WithdrawRecordsFragment instantiateFragment() {
        return WithdrawRecordsFragment.newInstance();
    }

}
