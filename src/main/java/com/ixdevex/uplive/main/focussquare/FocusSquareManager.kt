/*
 * Supplies the FocusSquareDC for the screen. The lazy dc is first built when init hands it to
 * setMainDC, and getDC returns that same main controller.
 */
package com.ixdevex.uplive.main.focussquare

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment

import unnamed.BaseView
import unnamed.DataController

class FocusSquareManager constructor(fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseView(fragment, inflater, container) {

    private val dc: FocusSquareDC by lazy { FocusSquareDC(this, inflater, container) }

    init {
        setMainDC(dc)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    override fun handleMessage(msg: Message) {
        TODO("Not yet implemented")
    }
}
