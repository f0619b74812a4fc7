package com.ixdevex.uplive.profile.autoresponse

import com.ixdevex.uplive.base.BaseSimpleActivity

/**
 * The auto reply settings; each entry opens AutoResponseModifyActivity.
 */
class AutoResponseActivity : BaseSimpleActivity<AutoResponseFragment>() {

    override fun instantiateFragment(): AutoResponseFragment {
        return AutoResponseFragment.getInstance()
    }
}
