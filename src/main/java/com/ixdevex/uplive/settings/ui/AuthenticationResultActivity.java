package com.ixdevex.uplive.settings.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.AuthenticationResultFragment;

import org.jetbrains.annotations.NotNull;

public final class AuthenticationResultActivity extends BaseSimpleActivity<AuthenticationResultFragment> {

    @NotNull
    @Override
    public AuthenticationResultFragment instantiateFragment() {
        return new AuthenticationResultFragment();
    }

}
