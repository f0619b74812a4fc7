/*
 * Cancels an in-progress game match. It first removes any queued match-retry message from the
 * manager's handler, then asks the server to cancel. The server's answer is reported to the JS
 * callback as false on failure and true on success.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class MatchCancelProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {


    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_MATCH_CANCEL

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj == null) return
        // Removing the retry first means no queued msgRetryMatch message can start another match
        // attempt while the cancel request is pending.
        manager.handler.removeMessages(SharedDataModel.msgRetryMatch)
        ppGameDao?.cancelMatchGameRequest(manager) { state ->
            if (state == PPGameResponseState.FailState) {
                // The callback name is read only once the response arrives. If it is missing, the
                // result is dropped.
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "cancelMatchGameRequest 接口请求失败")
                    callbackWebView(it, false)
                }
            } else if (state == PPGameResponseState.SuccessState) {
                getCallJsMethodName(jsonObj)?.let {
                    callbackWebView(it, true)
                }
            }
        }
    }
}
