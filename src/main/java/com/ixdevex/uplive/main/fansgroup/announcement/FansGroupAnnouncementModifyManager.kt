/*
 * Hosts the announcement data controller, which does all the work, for a fragment; it ignores
 * messages and returns that controller.
 */
package com.ixdevex.uplive.main.fansgroup.announcement

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseView
import unnamed.DataController

class FansGroupAnnouncementModifyManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseView(fragment, inflater, group) {


    init {
        // Built on construction.
        mainDC = FansGroupAnnouncementModifyDC(this, inflater, group)
    }

    override fun handleMessage(msg: Message) {

    }

    override fun getDC(): DataController {
        return mainDC
    }

}
