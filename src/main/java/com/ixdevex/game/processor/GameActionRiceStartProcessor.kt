/*
 * Starts a match from a web page request that carries a roomId. It marks the shared data as an H5
 * game in progress with gameMode 0 and gamePlayer 1, logs permissions, and posts msgRetryMatch
 * with the roomId string to the manager's handler. If the shared data already holds a current room
 * info model, that model is sent as station code 1000 to both game_room_voice and game_room_chat.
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
import unnamed.Logger6

class GameActionRiceStartProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_RICE_START
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        try {
            // A null message, or one without roomId, skips all of this, but the page's callback is
            // still told true below.
            if (jsonObj != null && jsonObj.has("roomId")) {
                handleProtocol.sharedDataModel.isH5GamePlaying = true
                handleProtocol.sharedDataModel.gameMode = 0
                handleProtocol.sharedDataModel.gamePlayer = 1
                GameUtils.logPermission(manager.activity, "GameSharkManager")
                val msg = manager.handler.obtainMessage(SharedDataModel.msgRetryMatch, jsonObj.get("roomId").asString)
                manager.handler.sendMessage(msg)
                val info = handleProtocol.sharedDataModel.currentRoomInfoModel
                if (info != null) {
                    startIntoRoom(info)
                }
            }

            val callBackNme = getCallJsMethodName(jsonObj)
            if (callBackNme != null) {
                callbackWebView(callBackNme, true)
            }
        } catch (e: Exception) {
            Logger6.debug(TAG, "GameActionRiceStartProcessor.processorWebViewMessage , ${e.message}")
        }
    }


    /**
     * 进入房间
     */
    private fun startIntoRoom(model: GamesharkInfoModel) {
        sendStationMessages("game_room_voice", StationMessages(1000, model))
        sendStationMessages("game_room_chat", StationMessages(1000, model))
    }
}
