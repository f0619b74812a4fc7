/*
 * Creates the family live page: getInstance stores the family id in the arguments under "key", and
 * onCreateView builds a FamilyLiveManager, passes it that id and returns the manager's view.
 */
package com.ixdevex.uplive.family.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FamilyLiveFragment : BaseUpFragment() {

    companion object {
        fun getInstance(familyId: Long): FamilyLiveFragment {
            val bundle = Bundle()
            bundle.putLong("key", familyId)
            val fragment = FamilyLiveFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyLiveManager(this, inflater, container)
        arguments?.let {
            // Bundle.getLong yields 0 when the key is absent, so a fragment not made through
            // getInstance still passes an id of 0.
            val familyId = it.getLong("key")
            (manager as FamilyLiveManager).setFamilyId(familyId)
        }
        return manager.dc.view
    }
}
