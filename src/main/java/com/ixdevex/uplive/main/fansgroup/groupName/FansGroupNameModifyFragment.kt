/*
 * Creates a FansGroupNameModifyManager from this fragment, inflater and container, keeps it as the
 * inherited manager, and returns the view held by manager.dc.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FansGroupNameModifyFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FansGroupNameModifyManager(this, inflater, container)

        return manager.dc.view
    }
}
