/*
 * Hosts FamilyCreateFragment with a transparent status bar and no padding view, and lets the
 * fragment take back presses before the default handling runs.
 */
package com.ixdevex.uplive.family.create

import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.modify.BaseFamilyModifyActivity

class FamilyCreateActivity : BaseFamilyModifyActivity<FamilyCreateFragment>() {

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }

    override fun getStatusBarDark(): Boolean {
        return false
    }

    override fun getPaddingView(): View? {
        return null
    }

    /**
     * The cast assumes the base class holds the fragment built by instantiateFragment; a true from
     * shouldHanldeBackPress skips super.
     */
    override fun onBackPressed() {
        fragment?.run {
            (this as FamilyCreateFragment).run {
                if (shouldHanldeBackPress()) return
            }
        }
        super.onBackPressed()
    }

    override fun instantiateFragment(): FamilyCreateFragment {
        return FamilyCreateFragment.getInstance()
    }
}
