/*
 * Hosts the rename dialog: its dialog view sends name checks here, and a finished rename posts the
 * same dismiss event that the dialog's close button posts.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.ReferenceUtil

class FansGroupNameModifyDialogManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseFansGroupNameManager(fragment, inflater, group) {
    init {
      mainDC = FansGroupNameModifyDialogDC(this, inflater, group)
    }

    override fun onRenameFinished() {
        ReferenceUtil.post(FansGroupNameModifyDialog.FansGroupNameModiyDialogDismissEvent())
    }
}
