/*
 * Hosts a CoinsLuckyDC as the main data controller of a fragment-backed view. It builds the
 * controller with the same inflater and container, registers it, and returns it from getDC.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseView
import unnamed.DataController

class CoinsLuckyManager(fragment: BaseFragment?, internalInflater: LayoutInflater, internalContainer: ViewGroup?) :
        BaseView(fragment, internalInflater, internalContainer) {
    /**
     * Property initializers run in declaration order before the init block, so this is already
     * built when setMainDC receives it.
     */
    private var coinsLuckyDC: CoinsLuckyDC? = CoinsLuckyDC(this, internalInflater, internalContainer)

    /**
     * Messages sent to this manager are ignored.
     */
    override fun handleMessage(msg: Message) {

    }

    init {
        setMainDC(coinsLuckyDC)
    }

    override fun getDC(): DataController? {
        return this.coinsLuckyDC
    }

}
