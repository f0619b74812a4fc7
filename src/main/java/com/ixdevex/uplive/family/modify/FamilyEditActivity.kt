/*
 * The family edit screen. It hosts FamilyEditFragment, gives the fragment the first chance to
 * handle the back press, uses a transparent status bar colour and returns no padding view.
 */
package com.ixdevex.uplive.family.modify

import android.view.View
import com.ixdevex.uplive.R

class FamilyEditActivity : BaseFamilyModifyActivity<FamilyEditFragment>() {
    override fun onBackPressed() {
        fragment?.let {
            // When the fragment returns true, super.onBackPressed is skipped and the activity
            // stays open.
            if ((it as FamilyEditFragment).shouldHanldeBackPress()) {
                return
            }
        }
        super.onBackPressed()
    }
    override fun instantiateFragment(): FamilyEditFragment = FamilyEditFragment.getInstance()

    override fun getPaddingView(): View? = null

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }

    override fun getStatusBarDark(): Boolean {
        return false
    }
}
