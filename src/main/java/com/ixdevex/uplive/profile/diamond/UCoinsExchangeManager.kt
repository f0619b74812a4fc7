/*
 * Routes wallet exchange messages between a data controller and an exchange engine, dispatching on
 * the message code. REFRESH asks the engine for the exchange bill config. The list success or
 * failure codes then end loading and, on success, store the config in model and hand it to the
 * controller. A dialog code asks the controller to show a confirmation for one item. The exchange
 * code starts the engine request while loading is shown, and its success or failure codes end
 * loading and report the result. Any exception thrown while handling a message is logged and
 * reported instead of propagating.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.UpdateSliverEvent
import com.ixdevex.uplive.main.sliver.UCoinsExchangeEngine
import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.ixdevex.uplive.profile.model.UCoinModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.SilverExchangeBillConfigModel as UCoinResponseModel
import unnamed.UserSession

class UCoinsExchangeManager(fragment: BaseFragment?, inflater: LayoutInflater, parent: ViewGroup?) : BaseManager(fragment, inflater, parent) {

    companion object {
        /**
         * Message codes that handleMessage switches on; where a payload is needed it travels in
         * msg.obj and is type-checked before use.
         */
        const val REFRESH = 0x9400
        const val LIST_U_COIN_DATA_SUC = 0x9410
        const val LIST_U_COIN_DATA_FAIL = 0x9420
        const val U_COIN_EXCHANGE_DIALOG = 0x9440
        const val U_COIN_EXCHANGE = 0x9450
        const val U_COIN_EXCHANGE_SUC = 0x9460
        const val U_COIN_EXCHANGE_FAIL = 0x9470
    }

    private var silverCoinsDC: UCoinsExchangeDC? = null
    private var sliverEngine: UCoinsExchangeEngine? = null
    /**
     * Last config delivered by LIST_U_COIN_DATA_SUC; it stays null until then and a failure does
     * not clear it.
     */
    var model: UCoinResponseModel? = null

    init {
        silverCoinsDC = UCoinsExchangeDC(this, inflater, parent)
        sliverEngine = UCoinsExchangeEngine(this)
        // The same controller is also stored as mainDC, so mainDC and getDC() refer to one object.
        mainDC = silverCoinsDC
    }

    override fun getDC(): DataController? = silverCoinsDC

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                REFRESH -> sliverEngine?.getExchangeBillConfig()
                LIST_U_COIN_DATA_SUC -> {
                    // 加载成功
                    dismissLoading()
                    silverCoinsDC?.loadComplete()
                    val result = msg.obj
                    // A missing or wrongly typed payload skips the update, but loading has already
                    // been dismissed and loadComplete called.
                    if (result is UCoinResponseModel) {
                        model = result
                        silverCoinsDC?.loadData(result)
                    }
                }
                LIST_U_COIN_DATA_FAIL -> {
                    // 加载失败
                    dismissLoading()
                    silverCoinsDC?.loadComplete()
                }
                U_COIN_EXCHANGE_DIALOG -> {
                    val billModel = msg.obj
                    if (billModel is UCoinModel) {
                        silverCoinsDC?.showExchangeUCoinDialog(billModel)
                    }
                }
                U_COIN_EXCHANGE -> {
                    showloading()
                    val uCoinModel = msg.obj
                    if (uCoinModel is UCoinModel) {
                        sliverEngine?.getExchangeBill(uCoinModel)
                    }
                }
                U_COIN_EXCHANGE_SUC -> {
                    dismissLoading()
                    val uCoinModel = msg.obj
                    if (uCoinModel is UCoinModel) {
                        // A success message can still carry the not-enough-silver code; then only
                        // a toast is shown and the session balance is left unchanged.
                        if (uCoinModel.code == ResultResponse.Code.SC_MALL_SILVER_COIN_NOT_ENOUGH) {
                            showToastShort(R.string.uplive940_silvergift_8)
                        } else {
                            // The session balance is written before the two events are released,
                            // so it already holds the new value when they go out.
                            UserSession.setSliver(uCoinModel.silver)
                            ReferenceUtil.release(RechargeResponseEvent(4, true))
                            ReferenceUtil.release(UpdateSliverEvent())
                        }
                    }
                }
                U_COIN_EXCHANGE_FAIL -> {
                    dismissLoading()
                    showToastShort(R.string.pay_error)
                }
            }
        } catch (e: Exception) {
            Logger.debug("UCoinsExchangeManager", "UCoinsExchangeManager $e")
            CrashReport.report(e)
        }
    }
}
