/*
 * Builds one FansGroupListDC, registers it as the main controller and returns it from getDC, which
 * is what the fragment uses for its view.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment

import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController

class FansGroupListManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(f, inflater, group) {

    private var fansGroupDC: FansGroupListDC? = null

    init {
        fansGroupDC = FansGroupListDC(this, inflater, group)
        setMainDC(fansGroupDC)
    }

    /**
     * The body is empty, so messages sent to this manager have no effect.
     */
    override fun handleMessage(msg: Message) {

    }

    override fun getDC(): DataController? {
        return fansGroupDC
    }

}
