package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.UNoEditFragment;

import org.jetbrains.annotations.NotNull;

public final class UNoEditActivity extends BaseSimpleActivity<UNoEditFragment> {

    @NotNull
    @Override
    public UNoEditFragment instantiateFragment() {
        return UNoEditFragment.newInstance();
    }

}
