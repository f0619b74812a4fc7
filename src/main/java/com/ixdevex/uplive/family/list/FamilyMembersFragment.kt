/*
 * A fragment whose whole view comes from a FamilyMembersManager created in onCreateView.
 */
package com.ixdevex.uplive.family.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

class FamilyMembersFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new manager is built each time the view is created, and the fragment returns
        // manager.dc.view.
        manager = FamilyMembersManager(this, inflater, container)
        return manager.dc.view
    }

    companion object {

        fun getInstance(): FamilyMembersFragment {
            return FamilyMembersFragment()
        }
    }

}
