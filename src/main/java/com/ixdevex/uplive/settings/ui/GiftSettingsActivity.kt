/*
 * Supplies BaseSimpleActivity with a new GiftSettingsFragment each time instantiateFragment is
 * called.
 */
package com.ixdevex.uplive.settings.ui

import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.settings.ui.fragment.GiftSettingsFragment

class GiftSettingsActivity : BaseSimpleActivity<GiftSettingsFragment>() {

    override fun instantiateFragment(): GiftSettingsFragment {
        return GiftSettingsFragment()
    }
}
