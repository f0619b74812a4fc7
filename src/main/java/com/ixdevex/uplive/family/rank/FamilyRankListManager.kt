/*
 * Creates a FamilyRankListDC, passing itself, then sets it as mainDC and returns it from getDC.
 */
package com.ixdevex.uplive.family.rank

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseView
import unnamed.DataController

class FamilyRankListManager(f: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseView(f, inflater, container) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is set
     * before init reads it.
     */
    private val familyRankDC = FamilyRankListDC(this, inflater, container)

    init {
        mainDC = familyRankDC
    }

    override fun getDC(): DataController {
        return familyRankDC
    }

    override fun handleMessage(msg: Message) {

    }
}
