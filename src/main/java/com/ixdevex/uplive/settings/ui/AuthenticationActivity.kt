package com.ixdevex.uplive.settings.ui

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.settings.ui.fragment.AuthenticationFragment

class AuthenticationActivity : BaseSimpleActivity<AuthenticationFragment>() {

    override fun instantiateFragment(): AuthenticationFragment {
        return AuthenticationFragment()
    }
}
