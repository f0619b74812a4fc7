/*
 * Installs a PKListDC as the main controller of the PK list and passes the show-all-labels request
 * on to it; incoming handler messages are ignored.
 */
package com.ixdevex.uplive.main.pk

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseManager
import unnamed.DataController

class PKListManager(
        fragment: BaseFragment?,
        inflater: LayoutInflater,
        container: ViewGroup?
) : BaseManager(fragment, inflater, container) {

    /**
     * Built in the initializer so that it already exists when init assigns it to mainDC.
     */
    private var dc: PKListDC? = PKListDC(this, inflater, container)

    init {
        mainDC = dc
    }

    override fun getDC(): DataController? {
        return dc
    }

    override fun handleMessage(msg: Message) {

    }

    fun showAllLabel() {
        dc?.showAll()
    }

}
