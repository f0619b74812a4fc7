package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;

import org.jetbrains.annotations.NotNull;

public final class FansActivity extends BaseSimpleActivity<FansFragment> {

    @NotNull
    @Override
    public FansFragment instantiateFragment() {
        return FansFragment.newInstance();
    }

}
