package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileResetPasswordFragment;

/**
 * The screen that resets the password of a mobile account. Its fragment reads the caller's extras from this activity's intent.
 */
public class RegisterMobileResetPasswordActivity extends BaseSimpleActivity<RegisterMobileResetPasswordFragment> {

    @Override
    public RegisterMobileResetPasswordFragment instantiateFragment() {
        return RegisterMobileResetPasswordFragment.newInstance();
    }
}
