/*
 * Forwards a room state number from the game to the host. The integer under state is posted to
 * manager.handler as message 10003, then the page is told true if a callback name is given.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

/**
 * 房间状态
 */
class GameRoomStateProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
        BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String = GameSharkConstant.GAME_ROOM_STATE

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        try {
            jsonObj?.let {
                // Without a state key nothing is posted and nothing is answered.
                if (it.has("state")) {
                    // asInt throws if state is not a number; the catch below only logs it, so no
                    // message is posted and no callback is sent.
                    val value = it.get("state").asInt
                    Logger.d("HalfScreenGame", "change game room state $value")
                    Logger.d("HalfScreenGame", "GameStateProcessor room state $value")
                    val message = manager.handler.obtainMessage(10003, value)
                    manager.handler.sendMessage(message)
                    val callBackFuntion = getCallJsMethodName(jsonObj)
                    if (callBackFuntion != null) {
                        callbackWebView(callBackFuntion, true)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}
