/*
 * Hosts the family invite list: each onCreateView builds a new FamilyInviteManager for this
 * fragment and returns the view it provides.
 */
package com.ixdevex.uplive.family.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FamilyInviteFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyInviteManager(this, inflater, container)
        return manager.dc.view
    }
}
