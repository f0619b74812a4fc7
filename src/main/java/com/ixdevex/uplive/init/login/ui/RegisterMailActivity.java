package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMailFragment;

/**
 * The e-mail sign-up screen. Its fragment reads the caller's extras (the account, whether it is new) from this activity's intent.
 */
public class RegisterMailActivity extends BaseSimpleActivity<RegisterMailFragment> {

    @Override
    public RegisterMailFragment instantiateFragment() {
        return RegisterMailFragment.newInstance();
    }
}
