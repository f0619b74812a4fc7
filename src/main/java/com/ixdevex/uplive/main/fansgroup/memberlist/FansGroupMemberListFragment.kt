/*
 * Builds the member-list manager and returns the view held by its dc, passing back presses to that
 * dc.
 */
package com.ixdevex.uplive.main.fansgroup.memberlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FansGroupMemberListFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FansGroupMemberListManager(this, inflater, container)

        return manager.dc.view
    }

    override fun onBackPressed(): Boolean {
        // Returns false, leaving the press unhandled, when there is no manager or its dc is not a
        // FansGroupMemberListDC.
        return (manager?.dc as? FansGroupMemberListDC)?.onBackPressed() ?: false
    }
}
