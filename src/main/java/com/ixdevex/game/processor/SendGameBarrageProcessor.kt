/*
 * Sends a barrage from the game. Content and type from the web view message are wrapped in a
 * GameSendBarrageModel and posted to the manager's handler as message 10007, and then the callback
 * is answered true. Missing keys give a false callback. An exception while reading is logged, and
 * no callback is sent.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.GameSendBarrageModel
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * @desc: 游戏发送弹幕
 */
class SendGameBarrageProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (null != jsonObj) {
            try {
                if (jsonObj.has("content") && jsonObj.has("type")) {
                } else {
                    getCallJsMethodName(jsonObj)?.let {
                        resultLog(it, "参数传递缺失，[content,type] , 请检查")
                        callbackWebView(it, false)
                    }
                    return
                }

                val content = jsonObj.get("content").asString
                val type = jsonObj.get("type").asInt

                // sendMessage only enqueues, so the callback below can reach the page before the
                // handler processes the barrage.
                manager.handler.sendMessage(manager.handler.obtainMessage(10007, GameSendBarrageModel(content, type)))

                getCallJsMethodName(jsonObj)?.let { callbackWebView(it, true) }
            } catch (e: Exception) {
                Logger6.b(e)
            }

        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.SEND_GAME_BARRAGE
    }
}
