/*
 * Builds a FriendCircleDC in the constructor, registers it as the main data controller and returns
 * it from getDC. Messages are ignored.
 */
package com.ixdevex.uplive.profile.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.profile.dc.FriendCircleDC
import unnamed.BaseView
import unnamed.DataController

class FriendCircleManager(fragment: BaseFragment?, inflater: LayoutInflater?, parent: ViewGroup?) : BaseView(fragment, inflater, parent) {

    init {
        // inflater is nullable in the signature but is force-unwrapped here, so a null inflater
        // throws during construction.
        mainDC = FriendCircleDC(this, inflater!!, parent)
        setMainDC(mainDC)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    override fun handleMessage(message: Message) {
    }
}
