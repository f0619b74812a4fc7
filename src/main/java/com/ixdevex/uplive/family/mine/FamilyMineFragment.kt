package com.ixdevex.uplive.family.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

/**
 * The user's own family page (FamilyMineManager and its DC), hosted by FamilyMineActivity and the
 * family tab of the rank-and-mine page.
 */
class FamilyMineFragment : BaseUpFragment() {

    companion object {
        @JvmStatic
        fun getInstance(): FamilyMineFragment = FamilyMineFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyMineManager(this, inflater, container)
        return manager.dc.view
    }
}
