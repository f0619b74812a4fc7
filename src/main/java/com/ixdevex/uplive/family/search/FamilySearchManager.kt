/*
 * Manager for the family search screen that creates one FamilySearchDC on the first getDC call,
 * registers it as the main controller, and ignores every message it is sent.
 */
package com.ixdevex.uplive.family.search

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import unnamed.BaseManager
import unnamed.DataController

class FamilySearchManager(var f: BaseFragment, var inflater: LayoutInflater, var container: ViewGroup?) : BaseManager(f, inflater, container) {

    override fun getDC(): DataController {
        if (mainDC == null) {
            mainDC = FamilySearchDC(this, inflater, container)
            setMainDC(mainDC)
        }
        return mainDC
    }


    override fun handleMessage(msg: Message) {

    }

}
