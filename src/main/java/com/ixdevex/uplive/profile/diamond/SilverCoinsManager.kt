/*
 * Routes Handler messages for the silver coin screen between a SilverCoinsDC view and a
 * SliverEngine. Requests arriving as message codes turn into engine calls, and codes carrying
 * results turn into DC updates, toasts and loading-state changes. Every message is handled inside
 * one try block, so a failing case is logged and reported and the message is dropped.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.main.model.UpdateSliverEvent
import com.ixdevex.uplive.main.sliver.RequestExchangeSilverModel
import com.ixdevex.uplive.main.sliver.SliverEngine
import com.ixdevex.uplive.utils.CrashReport
import unnamed.DataController
import unnamed.EventBusUtils
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.RechargeSuccessEvent

class SilverCoinsManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(fragment, inflater, group) {
    private var silverCoinsDC: SilverCoinsDC?

    private var sliverEngine: SliverEngine? = null

    init {
        // The DC is built before the engine; its constructor receives this manager, and setMainDC
        // makes it the main controller.
        silverCoinsDC = SilverCoinsDC(this, inflater, group)
        sliverEngine = SliverEngine(this)
        setMainDC(silverCoinsDC)
    }


    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                40001 -> {
                    sliverEngine?.getSliverExchangeConfig()
                }
                40002 -> {
                    // Cast to a nullable type, so a null obj leads to the empty state instead of a
                    // crash.
                    silverCoinsDC?.setSilverExchangeConfigModel(msg.obj as SliverExchangeConfigModel?)
                }
                40004 -> {
                    showloading()
                    // Safe cast: if obj is not a RequestExchangeSilverModel, no exchange is
                    // started.
                    val model = msg.obj as? RequestExchangeSilverModel
                    model?.let {
                        sliverEngine?.exchangeSliver(it.silver, it.isCustom)
                    }
                }
                40005 -> {
                    dismissLoading()
                    showToastShort(R.string.uplive_exchange_success_805)
                    silverCoinsDC?.updateBalance()
                    // updateBalance was already called just above; the UpdateSliverEvent also
                    // reaches this DC's onEvent, so the balance is refreshed twice, besides
                    // notifying other subscribers.
                    EventBusUtils.post(UpdateSliverEvent())
                    EventBusUtils.post(RechargeSuccessEvent("RECHARGE_SUCCESS"))
                }
                40006 -> {
                    dismissLoading()
                    showToastShort(R.string.uplive_gold_coin_exchange_fail_770)
                }
                40012//get balance
                -> sliverEngine?.getSliverBalance()
                40013 -> silverCoinsDC?.updateBalance()
                40014 -> {
                    // Loading is hidden before the dialog opens, so the prompt is not covered.
                    dismissLoading()
                    silverCoinsDC?.handleDiamondNotEnough()
                }
                40015 -> silverCoinsDC?.setSilverExchangeConfigModel(null)
            }
        } catch (e: Exception) {
            Logger6.d("SilverCoinsManager", "SilverCoinsManager $e")
            CrashReport.report(e)
        }

    }

    override fun getDC(): DataController? {
        return silverCoinsDC
    }
}
