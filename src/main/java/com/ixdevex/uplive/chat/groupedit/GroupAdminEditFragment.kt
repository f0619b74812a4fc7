/*
 * Hosts the group admin edit screen: onCreateView creates a GroupAdminEditManager to build it and
 * returns the root view of that manager's dc, or null when there is none.
 */
package com.ixdevex.uplive.chat.groupedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class GroupAdminEditFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = GroupAdminEditManager(this, inflater, container)
        return (manager as GroupAdminEditManager).dc?.view
    }


    companion object {
        fun getInstance(): GroupAdminEditFragment {
            val fragment = GroupAdminEditFragment()
            return fragment
        }
    }

}
