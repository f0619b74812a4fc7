/*
 * Hosts the family task page by returning the view owned by the DC of a FamilyTaskListManager.
 */
package com.ixdevex.uplive.family.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FamilyTaskListFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager is built only once, so a later onCreateView returns the same view.
        if (manager == null) {
            manager = FamilyTaskListManager(this, inflater, container)
        }
        return manager.dc.view
    }
}
