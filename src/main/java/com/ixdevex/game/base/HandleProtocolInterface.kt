/*
 * Contract for a dispatcher that routes WebView protocols and station messages by key to
 * processors, follows the Activity lifecycle and exposes a SharedDataModel.
 */
package com.ixdevex.game.base

import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.model.StationMessages
import com.google.gson.JsonObject

interface HandleProtocolInterface {

    /**
     * 需要子类实现，执行具体的逻辑，分发协议到各个processor
     */
    fun handleWebViewProtocol(key: String, json: JsonObject?)

    /**
     * 需要子类实现，执行具体的逻辑，分发协议到各个processor
     */
    fun handleStationMessages(key: String, messages: StationMessages)

    /**
     * Activity onResume时候的方法启用
     */
    fun onResume()

    /**
     * Activity onDestroy时候的方法启用
     */
    fun onDestroy()

    /**
     * Typed non-null, so GameHandleProtocol passes the delegate's result straight through.
     */
    fun getSharedDataMode() : SharedDataModel
}
