package com.ixdevex.uplive.settings.ui

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.settings.ui.fragment.CancelAccountFragment

class CancelAccountActivity : BaseSimpleActivity<CancelAccountFragment>() {

    override fun instantiateFragment(): CancelAccountFragment {
        return CancelAccountFragment()
    }
}
