/*
 * Holds a single SilverUCoinsDC, created in init and registered with setMainDC, and returns it
 * from getDC. handleMessage is empty, so messages sent to this manager are not acted on here.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.DataController
import unnamed.BaseManager as HolderManager
class SilverUCoinsManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(fragment, inflater, group) {

    private val silverCoinsDC: SilverUCoinsDC

    init {
        silverCoinsDC = SilverUCoinsDC(this, inflater, group)
        setMainDC(silverCoinsDC)
    }

    override fun handleMessage(msg: Message) {

    }

    override fun getDC(): DataController? {
        return silverCoinsDC
    }

}
