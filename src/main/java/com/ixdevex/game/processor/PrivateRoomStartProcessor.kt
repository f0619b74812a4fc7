/*
 * Starts a private game room opened from the web page. When a roomId is given, it marks a game as
 * playing, sets mode 2 and player 1, stores the room id and posts a retry-match message to the
 * manager's handler. It then passes the current room info to the voice and chat processors. The
 * page's callback receives true whether or not roomId was present.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.GamesharkInfoModel
import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

//私人房间开始(开启语音)
class PrivateRoomStartProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_PRIVATE_ROOM_START

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj != null) {

            // Without roomId, the shared state is left untouched, but the callback below still
            // reports true.
            if (jsonObj != null && jsonObj.has("roomId")) {
                sharedDataModel.isH5GamePlaying = true
                sharedDataModel.gameMode = 2
                sharedDataModel.gamePlayer = 1
                sharedDataModel.roomId = jsonObj.get("roomId").asLong
                GameUtils.logPermission(manager.activity, "GameSharkManager")
                //进房
                manager.handler.sendMessage(manager.handler.obtainMessage(SharedDataModel.msgRetryMatch, jsonObj.get("roomId").asString))
                //语音聊天
                sharedDataModel.currentRoomInfoModel?.apply { startIntoRoom(this) }
            }

            val jsMethod = getCallJsMethodName(jsonObj)
            if (jsMethod != null && jsMethod != null) {
                callbackWebView(jsMethod!!, true)
            }
        }
    }

    /**
     * Both processors get the same code-1000 message with this model, voice first and then chat.
     */
    private fun startIntoRoom(model: GamesharkInfoModel) {
        //语音聊天
        sendStationMessages("game_room_voice", StationMessages(1000, model))
        sendStationMessages("game_room_chat", StationMessages(1000, model))
    }
}
