/*
 * Plugs a FamilyRankAndMineDC into BaseManager as the main data controller. The constructor
 * creates and registers it, and getDC returns it.
 */
package com.ixdevex.uplive.profile.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.profile.dc.FamilyRankAndMineDC
import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController

class FamilyRankAndMineManager(fragment: BaseFragment?, inflater: LayoutInflater, parent: ViewGroup?) : BaseManager(fragment, inflater, parent) {

    init {
        mainDC = FamilyRankAndMineDC(this, inflater, parent)
        setMainDC(mainDC)
    }

    /**
     * No message code is handled, so every message sent to this manager is dropped.
     */
    override fun handleMessage(msg: Message) {

    }

    override fun getDC(): DataController {
        return mainDC
    }
}
