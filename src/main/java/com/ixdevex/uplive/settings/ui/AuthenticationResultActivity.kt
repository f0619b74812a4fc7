package com.ixdevex.uplive.settings.ui

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.settings.ui.fragment.AuthenticationResultFragment

class AuthenticationResultActivity : BaseSimpleActivity<AuthenticationResultFragment>() {

    override fun instantiateFragment(): AuthenticationResultFragment {
        return AuthenticationResultFragment()
    }
}
