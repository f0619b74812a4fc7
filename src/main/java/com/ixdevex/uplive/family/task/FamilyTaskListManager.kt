/*
 * Page manager for the family task screen. The first getDC call creates one FamilyTaskListDC and
 * registers it through setMainDC, and later calls return that same instance. Messages are ignored.
 */
package com.ixdevex.uplive.family.task

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseView
import unnamed.DataController

class FamilyTaskListManager(var f: BaseFragment, var inflater: LayoutInflater, var container: ViewGroup?) : BaseView(f, inflater, container) {

    override fun handleMessage(msg: Message) {}

    override fun getDC(): DataController {
        if (mainDC == null) {
            mainDC = FamilyTaskListDC(this, inflater, container)
            setMainDC(mainDC)
        }
        return mainDC
    }
}
