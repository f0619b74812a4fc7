package com.ixdevex.uplive.profile.diamond

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.profile.model.RechargeAccumulateConfigModel
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeConfig
import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.Logger6 as Logger

/**
 * Drives the recharge accumulate screen. On construction it shows loading and requests the config.
 * handleMessage passes engine results to the DC and dismisses loading. For the network-failure
 * codes it passes null with the flag set to true. Any exception thrown while handling a message is
 * logged and swallowed.
 */
class RechargeAccumulateManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(fragment, inflater, group) {

    private val dc: RechargeAccumulateDC by lazy { RechargeAccumulateDC(this, inflater, group) }
    private val engine: RechargeAccumulateEngine by lazy { RechargeAccumulateEngine(this) }

    init {
        mainDC = dc
        // Loading is shown before the request starts, so the 101 or 10000 reply in handleMessage
        // always has a matching dismissLoading.
        showloading()
        engine.getRechargeAccumulateConfig()
    }

    override fun getDC(): DataController {
        return dc
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                101 -> {
                    dismissLoading()
                    // Using as? turns an unexpected payload into null but leaves the failure flag
                    // unset, unlike the 10000 branch.
                    dc.setRechargeConfig(msg.obj as? RechargeAccumulateRechargeConfig.Response)
                }
                10000 -> {
                    dismissLoading()
                    dc.setRechargeConfig(null, true)
                }
                RechargeAccumulateEngine.REQUEST_ACCUMULATE_RECEIVE -> {
                    showloading()
                    // This is a hard cast. If obj is not a model, it throws into the catch below
                    // after showloading has already run.
                    engine.getRechargeAccumulateReceive(msg.obj as RechargeAccumulateConfigModel)
                }
                RechargeAccumulateEngine.RESPONSE_ACCUMULATE_RECEIVE -> {
                    dismissLoading()
                    dc.onReceiveResponse(msg.obj as? RechargeAccumulateConfigModel)
                }
                RechargeAccumulateEngine.RESPONSE_ACCUMULATE_RECEIVE_NET -> {
                    dismissLoading()
                    dc.onReceiveResponse(null, true)
                }
            }
        } catch (e: Exception) {
            // The exception is only logged, so a failed handler leaves the screen in whatever
            // state it reached.
            Logger.log("RechargeAccumulateManager", e.message)
        }
    }

    companion object {
        var rechargeAccumulateStartTime = 0
    }
}
