/*
 * Answers the web page's request for audio room details with one JSON object, sent to the named
 * callback.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

class GameAudioRoomInfoProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.GET_GAME_AUDIO_ROOM_INFO
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj != null) {
            val callBackMethod = getCallJsMethodName(jsonObj)
            if (callBackMethod != null) {
                try {
                    // The reply holds result true, the roomId as a string, onSeat, the user's
                    // openId, and position taken from multiLiveIndex. It also holds isAnchor,
                    // which is true only when authorUid equals GameUtils.getUserId().
                    val json = JsonObject()
                    json.addProperty("result", true)
                    json.addProperty("roomId", handleProtocol.sharedDataModel.roomId.toString())
                    json.addProperty("onSeat", sharedDataModel.onSeat)
                    json.addProperty("openId", GameUtils.getOpenId())
                    json.addProperty("position", sharedDataModel.multiLiveIndex)
                    json.addProperty("isAnchor", sharedDataModel.authorUid == GameUtils.getUserId())
                    Logger6.debug(TAG, "GameAudioRoomInfoProcessor processor call js $json")
                    callbackWebView(callBackMethod, json)
                } catch (e: Exception) {
                    Logger6.exception(e)
                }
            }
        }

    }
}
