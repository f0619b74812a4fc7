package com.ixdevex.uplive.family.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

/**
 * The empty state of the family page (create or join), which FamilyMineDC puts in its container
 * when the user has no family.
 */
class FamilyMineEmptyFragment : BaseUpFragment() {

    companion object {
        val instance: FamilyMineEmptyFragment
            get() = FamilyMineEmptyFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyMineEmptyManager(this, inflater, container)
        return manager.dc.view
    }
}
