/*
 * Builds FansGroupNameModifyDialogManager from this fragment, its inflater and container, stores
 * it in the inherited manager field, and returns the view of its mainDC as this fragment's
 * content.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FansGroupNameModifyDialogFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogManager = FansGroupNameModifyDialogManager(this, inflater, container)
        manager = dialogManager

        return dialogManager.mainDC.view
    }
}
