/*
 * Builds this fragment's view through a new FamilyModifyManager, retains that manager until the
 * view is destroyed and then recycles it, and passes back-press queries on to it.
 */
package com.ixdevex.uplive.family.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import unnamed.ReferenceUtil

class FamilyModifyFragment : BaseUpFragment() {
    companion object {
        val instance: FamilyModifyFragment
            get() = FamilyModifyFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyModifyManager(this, inflater, container)
        ReferenceUtil.retain(manager)

        return manager.dc.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ReferenceUtil.recycle(manager)
    }

    fun shouldHanldeBackPress(): Boolean {
        // A manager of any other type never claims the back press, so the fragment answers false.
        if (manager is FamilyModifyManager) {
            return (manager as FamilyModifyManager).shouldHanldeBackPress()
        }

        return false
    }
}
