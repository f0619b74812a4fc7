package com.ixdevex.uplive.settings.ui

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.settings.ui.fragment.BindAccountFragment

class BindAccountActivity : BaseSimpleActivity<BindAccountFragment>() {

    override fun instantiateFragment(): BindAccountFragment {
        return BindAccountFragment()
    }
}
