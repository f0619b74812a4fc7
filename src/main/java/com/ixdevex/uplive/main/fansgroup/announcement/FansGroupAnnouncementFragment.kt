/*
 * Builds a FansGroupAnnouncementModifyManager from this fragment, its inflater and container,
 * keeps it in the inherited manager field, and shows the view held by manager.dc.
 */
package com.ixdevex.uplive.main.fansgroup.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class FansGroupAnnouncementFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FansGroupAnnouncementModifyManager(this, inflater, container)

        return manager.dc.view
    }
}
