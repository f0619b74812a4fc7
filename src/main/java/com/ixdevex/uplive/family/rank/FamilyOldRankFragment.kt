/*
 * Hosts the old family ranking screen: onCreateView creates a FamilyOldRankManager for this
 * fragment, stores it in manager, and returns the view its dc inflated.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FamilyOldRankFragment : BaseUpFragment() {

    companion object {
        fun getInstance(): FamilyOldRankFragment {
            return FamilyOldRankFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyOldRankManager(this, inflater, container)
        return manager.dc.view
    }
}
