package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;

import org.jetbrains.annotations.NotNull;

public final class FocusActivity extends BaseSimpleActivity<FocusFragment> {

    @NotNull
    @Override
    public FocusFragment instantiateFragment() {
        return FocusFragment.newInstance();
    }

}
