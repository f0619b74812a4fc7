/*
 * Hosts one FamilyModifySingleFragment and routes back presses through its isBackHandled check
 * before falling back to default activity handling.
 */
package com.ixdevex.uplive.family.modify

import com.ixdevex.uplive.base.BaseSimpleActivity

/**
 * 创建工会
 */
class FamilyModifySingleActivity : BaseSimpleActivity<FamilyModifySingleFragment>() {

    override fun instantiateFragment(): FamilyModifySingleFragment = FamilyModifySingleFragment.create()

    override fun onBackPressed() {
        val current = fragment
        // Let the fragment consume the back press first
        if (current != null && (current as FamilyModifySingleFragment).isBackHandled) {
            return
        }
        // Reached when no fragment exists or it declined the press.
        super.onBackPressed()
    }
}
