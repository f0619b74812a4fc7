/*
 * Hosts the family ranking screen as a fragment. It builds a FamilyRankManager, keeps it as
 * manager and returns the view it produced, and it passes backTop requests to FamilyRankDC.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.main.ClientStatisticsFragment
import com.ixdevex.uplive.main.home.MainActivity
import unnamed.DebugConfig
import unnamed.ReferenceUtil
import unnamed.ValueHolder

class FamilyRankFragment : ClientStatisticsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rankManager = FamilyRankManager(this, inflater, container)
        manager = rankManager
        return rankManager.dc.view
    }

    override fun onResume() {
        super.onResume()
        manager.let {
            // Only under MainActivity is release called on resume, and only when DebugConfig
            // allows it, either always or only while the fragment is visible to the user.
            if (it?.context is MainActivity) {
                if (DebugConfig.isRankRefreshEnabled()) {
                    ReferenceUtil.release(ValueHolder(120))
                } else {
                    if (DebugConfig.isRankRefreshOnVisible() && userVisibleHint) {
                        ReferenceUtil.release(ValueHolder(120))
                    }
                }
            }
        }
    }

    override fun backTop(isRefresh: Boolean) {
        (manager?.dc as? FamilyRankDC)?.backTop(isRefresh)
    }

    companion object {
        /**
         * Each read creates a new fragment.
         */
        val instance: FamilyRankFragment
            get() = FamilyRankFragment()
    }
}
