/*
 * Delegates all UI to a FamilyRankAndMineManager: onCreateView creates it, keeps it in the
 * inherited manager field and returns its view as root; getInstance gives a new instance without
 * arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.profile.manager.FamilyRankAndMineManager

class FamilyRankAndMineFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyRankAndMineManager(this, inflater, container)
        return manager.dc.view
    }

    companion object {
        fun getInstance() = FamilyRankAndMineFragment()
    }
}
