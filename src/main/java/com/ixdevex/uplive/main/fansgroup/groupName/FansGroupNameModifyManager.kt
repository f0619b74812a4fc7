/*
 * Hosts the full-screen rename form and keeps a reference to it, so a finished rename calls its
 * finish, which also hides the keyboard.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment

class FansGroupNameModifyManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseFansGroupNameManager(fragment, inflater, group) {
    private var dc: FansGroupNameModifyDC? = null

    init {
        dc = FansGroupNameModifyDC(this, inflater, group)
        setMainDC(dc)
    }

    override fun onRenameFinished() {
        dc?.finish()
    }

}
