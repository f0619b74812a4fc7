package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterEmailValidateFragment;

/**
 * The screen that validates an e-mail address with the code sent to it. Its fragment reads the caller's extras from this activity's intent.
 */
public class RegisterEmailValidateActivity extends BaseSimpleActivity<RegisterEmailValidateFragment> {

    @Override
    public RegisterEmailValidateFragment instantiateFragment() {
        return RegisterEmailValidateFragment.newInstance();
    }
}
