/*
 * Shows a fans-group ticket screen whose view is built and owned by a FansGroupTicketManager.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseFragment

/**
 * Create instances through getInstance.
 */
class FansGroupTicketFragment : FansGroupBaseFragment() {

    companion object {
        fun getInstance() = FansGroupTicketFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built from this fragment, the inflater and the container, then stored in the inherited
        // manager field. Its getDC() view becomes the fragment's root.
        manager = FansGroupTicketManager(this, inflater, container)
        return manager.getDC().view
    }
}
