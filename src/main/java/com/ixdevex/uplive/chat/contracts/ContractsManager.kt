/*
 * Hosts the contacts screen by creating a ContractsDC as its main data controller and returning it
 * from getDC; handleMessage does nothing with incoming messages.
 */
package com.ixdevex.uplive.chat.contracts

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseView
import unnamed.DataController

class ContractsManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?): BaseView(f, inflater, group) {

    init {
        mainDC = ContractsDC(this, inflater, group)
    }


    override fun handleMessage(msg: Message) {
    }

    override fun getDC(): DataController {
        return mainDC
    }

}
