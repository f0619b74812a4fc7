/*
 * Fragment that hosts the family search screen; it creates its FamilySearchManager only when none
 * exists yet and returns the view owned by that manager's data controller.
 */
package com.ixdevex.uplive.family.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

class FamilySearchFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (manager == null) {
            val mManager = FamilySearchManager(this, inflater, container)
            manager = mManager
        }
        return manager.dc.view
    }
}
