package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileFragment;

/**
 * The mobile sign-up screen. Back goes to its fragment first, which may consume it.
 */
public class RegisterMobileActivity extends BaseSimpleActivity<RegisterMobileFragment> {

    @Override
    public RegisterMobileFragment instantiateFragment() {
        return RegisterMobileFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
