/*
 * Hosts the contribution-detail screen. onCreateView builds a FamilyContributeDetailManager,
 * registers it with setManager, and returns the view of that manager's DC.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

/**
 * 贡献详情 fragment
 *
 */
class FamilyContributeDetailFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val manager = FamilyContributeDetailManager(this, inflater, container)
        setManager(manager)
        return manager.getDC().view
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): FamilyContributeDetailFragment {
            return FamilyContributeDetailFragment()
        }
    }


}
