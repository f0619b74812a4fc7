package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileEditPasswordFragment;

/**
 * The screen that sets the password of a mobile account (mobile, thirdId, countryCode, isNewUser from the intent).
 */
public class RegisterMobileEditPasswordActivity extends BaseSimpleActivity<RegisterMobileEditPasswordFragment> {

    @Override
    public RegisterMobileEditPasswordFragment instantiateFragment() {
        return RegisterMobileEditPasswordFragment.newInstance();
    }
}
