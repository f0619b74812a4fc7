package com.ixdevex.uplive.settings.ui

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.settings.ui.fragment.BindMobileFragment

class BindMobileActivity : BaseSimpleActivity<BindMobileFragment>() {

    override fun instantiateFragment(): BindMobileFragment {
        return BindMobileFragment()
    }
}
