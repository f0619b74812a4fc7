/*
 * Handles the web game's own room-state message. When the JSON has "state", its int value is
 * posted as a GameStateChange event and success is reported to the JS callback. A message without
 * "state" gets no event and no callback. An exception is logged and gets no callback.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.GameStateChange
import com.google.gson.JsonObject
import unnamed.Logger6 as Logger

class MyGameRoomStateProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String {
        return GameSharkConstant.MY_GAME_ROOM_STATE
    }
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        try {
            if (jsonObj != null && jsonObj.has("state")) {
                // The openId is only logged next to the current user's openId; it does not gate
                // the event.
                if (jsonObj.has("openId")) {
                    val openId = jsonObj.get("openId").asString
                    val uniondId = GameUtils.getOpenId()
                    resultLog(getProtocolName(), "openId  ${openId} 与当前用户Id $uniondId")
                }
                val state = jsonObj.get("state").asInt
                Logger.d("HalfScreenGame", "change game my state $state")
                Logger.d("HalfScreenGame","GameStateProcessor my state $state")
                GameUtils.postEvent(GameStateChange(state))
                getCallJsMethodName(jsonObj)?.let {
                    callbackWebView(it, true)
                }
            }
        } catch (e: Exception) {
            resultLog(getProtocolName(), "异常 msg = $e")
            Logger.printStackTrace(e)
        }
    }
}
