/*
 * Hosts FamilyMineEmptyDC: the init block creates it as mainDC with this manager, and getDC
 * returns that same instance.
 */
package com.ixdevex.uplive.family.mine

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.DataController
import unnamed.BaseManager as HolderManager
class FamilyMineEmptyManager (f: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : HolderManager(f, inflater, container) {
    init {
        mainDC = FamilyMineEmptyDC(this, inflater, container)
    }

    override fun handleMessage(msg: Message) {
        // no messages are handled on this page
    }

    override fun getDC(): DataController = mainDC
}
