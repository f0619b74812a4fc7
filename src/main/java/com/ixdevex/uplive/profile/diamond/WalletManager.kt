/*
 * Builds a WalletDC during construction, registers it as the main data controller and returns it
 * from getDC, which is how WalletFragment reaches its view; handleMessage ignores every message.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment

import unnamed.BaseView
import unnamed.DataController

class WalletManager(fragment: BaseFragment?, inflater: LayoutInflater, container: ViewGroup?) : BaseView(fragment, inflater, container) {

    private var walletDC: WalletDC? = null

    init {
        walletDC = WalletDC(this, inflater, container)
        setMainDC(walletDC)
    }

    override fun getDC(): DataController? = walletDC

    override fun handleMessage(msg: Message) {
    }
}
