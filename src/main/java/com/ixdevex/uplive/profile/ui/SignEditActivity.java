package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.SignEditFragment;

import org.jetbrains.annotations.NotNull;

public final class SignEditActivity extends BaseSimpleActivity<SignEditFragment> {

    @NotNull
    @Override
    public SignEditFragment instantiateFragment() {
        return SignEditFragment.newInstance();
    }

}
