/*
 * Handles a gift-sending request from the web view. When both giftId and amount are present, they
 * are read as integers and posted as a GameSendGiftModel on the manager's handler under message
 * code 10006, and the JS callback gets true. Otherwise the missing parameters are logged and the
 * callback gets false.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.GameSendGiftModel
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * 发送礼物
 */
class SendGameGiftProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String = GameSharkConstant.SEND_GAME_GIFT

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {
            try {
                if (jsonObj.has("giftId") && jsonObj.has("amount")) { // 礼物id  数量
                    val giftId = jsonObj.get("giftId").asInt
                    val amount = jsonObj.get("amount").asInt
                    // The message is only queued on the handler, so true is reported once it is
                    // queued and before any gift handling runs.
                    manager.handler.sendMessage(manager.handler.obtainMessage(10006, GameSendGiftModel(giftId, amount)))
                    getCallJsMethodName(jsonObj)?.let {
                        callbackWebView(it, true)
                    }
                } else {
                    getCallJsMethodName(jsonObj)?.let {
                        resultLog(it, "参数传递缺失，[giftId,amount] , 请检查")
                        callbackWebView(it, false)
                    }
                }
            } catch (e: Exception) {
                // If any step throws, such as asInt on a value that is not a number, the exception
                // is only logged and the web view gets no callback.
                Logger6.exception(e)
            }
        }
    }

}
