/*
 * Does not extend BasePPGameInterface; it takes a Context with two callbacks, fetches sliver
 * exchange config and reports recharge results as RechargeResponseEvent.
 */
package com.ixdevex.game.service.view

import android.content.Context
import com.ixdevex.uplive.model.event.RechargeResponseEvent

interface PPGameSliverInterface {

    fun setContext(ppGameManager: Context?, showload: () -> Unit, dislog: () -> Unit)

    /**
     * 取最新的金币兑换配置
     */
    fun getSliverExchangeConfig()

    fun setCallback(callback: (RechargeResponseEvent) -> Unit)

}
