/*
 * Hosts the group admin list screen: onCreateView creates a GroupAdminListManager to build it and
 * returns the root view of that manager's dc, or null when there is none.
 */
package com.ixdevex.uplive.chat.groupedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class GroupAdminListFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = GroupAdminListManager(this, inflater, container)
        return (manager as GroupAdminListManager).dc?.view
    }

    companion object {
        fun getInstance(): GroupAdminListFragment {
            val fragment = GroupAdminListFragment()
            return fragment
        }
    }
}
