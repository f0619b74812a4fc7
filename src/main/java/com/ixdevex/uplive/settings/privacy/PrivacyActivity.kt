package com.ixdevex.uplive.settings.privacy

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.settings.ui.fragment.PrivacyFragment

class PrivacyActivity : BaseSimpleActivity<PrivacyFragment>() {

    override fun instantiateFragment(): PrivacyFragment {
        return PrivacyFragment()
    }
}
