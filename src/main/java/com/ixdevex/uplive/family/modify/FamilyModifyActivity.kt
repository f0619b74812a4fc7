/*
 * Hosts FamilyModifyFragment and lets the fragment's unsaved-changes check intercept back presses.
 */
package com.ixdevex.uplive.family.modify

import com.ixdevex.uplive.utils.CrashReport
import unnamed.Logger6

class FamilyModifyActivity : BaseFamilyModifyActivity<FamilyModifyFragment>() {

    override fun instantiateFragment(): FamilyModifyFragment {
        return FamilyModifyFragment.instance
    }

    /**
     * A true result means the fragment has already shown its own prompt, so the default back
     * action is skipped.
     */
    override fun onBackPressed() {
        if ((fragment as FamilyModifyFragment?)?.shouldHanldeBackPress() == true) {
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Failures inside super.onDestroy are logged and reported instead of propagating.
        try {
            super.onDestroy()
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }

    }

}
