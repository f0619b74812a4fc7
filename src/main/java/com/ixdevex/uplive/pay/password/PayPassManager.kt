/*
 * Creates a PayPassDC in its constructor, registers it as the main data controller, and returns it
 * from getDC.
 */
package com.ixdevex.uplive.pay.password

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import unnamed.BaseManager
import unnamed.DataController

class PayPassManager(fragment: BaseUpFragment, inflater: LayoutInflater, group: ViewGroup?) :
    BaseManager(fragment, inflater, group) {
    private var dc: PayPassDC? = null

    init {
        this.dc = PayPassDC(this, inflater, group)
        super.setMainDC(this.dc)
    }


    override fun getDC(): DataController? {
        return dc
    }

    /**
     * Incoming messages are received and ignored here.
     */
    override fun handleMessage(message: Message) {

    }
}
