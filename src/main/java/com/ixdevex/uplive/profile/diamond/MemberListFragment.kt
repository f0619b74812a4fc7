/*
 * A fragment whose view comes from a MemberListManager built in onCreateView; it returns the view
 * that the manager's main data controller inflated.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class MemberListFragment : BaseUpFragment() {

    companion object {
        fun getInstance(): MemberListFragment {
            return MemberListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = MemberListManager(this, inflater, container)
        return manager.getDC().getView()
    }
}
