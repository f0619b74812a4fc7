/*
 * Hosts the family rank screen: onCreateView builds a FamilyMemberRankManager and returns its DC's
 * view, and onResume may post a ValueHolder(120) through ReferenceUtil.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.home.MainActivity
import unnamed.DebugConfig
import unnamed.ReferenceUtil
import unnamed.ValueHolder

class FamilyMemberRankFragment : BaseUpFragment() {
    companion object {
        fun getInstance(): FamilyMemberRankFragment {
            return FamilyMemberRankFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyMemberRankManager(this, inflater, container)
        return manager.getDC().view
    }
    override fun onResume() {
        super.onResume()
        // The post only happens when this fragment sits inside MainActivity; any other host
        // returns early.
        if (manager.context !is MainActivity) {
            return
        }
        if (DebugConfig.isDirectMode()) {
            ReferenceUtil.post(ValueHolder(120))
        } else if (DebugConfig.isPagerMode()) {
            // In pager mode the post also requires the fragment to be the visible page.
            if (userVisibleHint) {
                ReferenceUtil.post(ValueHolder(120))
            }
        }
    }
}
