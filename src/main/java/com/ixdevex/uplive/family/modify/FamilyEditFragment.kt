/*
 * Hosts the family edit screen. onCreateView builds a FamilyEditManager and returns its dc view,
 * and back-press queries are delegated to that manager.
 */
package com.ixdevex.uplive.family.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FamilyEditFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyEditManager(this, inflater, container)

        return manager.dc.view
    }

    /**
     * Returns false whenever the current manager is not a FamilyEditManager.
     */
    fun shouldHanldeBackPress() : Boolean {
        if (manager is FamilyEditManager) {
            return (manager as FamilyEditManager).shouldHanldeBackPress()
        }

        return false
    }

    companion object {
        fun getInstance(): FamilyEditFragment {
            return FamilyEditFragment()
        }
    }
}
