package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterEmailBackPasswordFragment;

/**
 * The screen that resets a forgotten e-mail password. Its fragment reads the caller's extras from this activity's intent.
 */
public class RegisterEmailBackPasswordActivity extends BaseSimpleActivity<RegisterEmailBackPasswordFragment> {

    @Override
    public RegisterEmailBackPasswordFragment instantiateFragment() {
        return RegisterEmailBackPasswordFragment.newInstance();
    }
}
