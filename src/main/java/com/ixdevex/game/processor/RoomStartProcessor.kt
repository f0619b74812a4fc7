/*
 * Starts a game room from a web view message. A roomId marks the shared state as playing, mode 1,
 * with the user as a player. It also queues msgRetryMatch on the manager's handler with that id.
 * If room info is already held, that info goes to the voice and chat processors as message 1000.
 * Without roomId, it logs and returns without touching any state.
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

class RoomStartProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (null != jsonObj) {
            var ppGameJoinRoomModel: GamesharkInfoModel? = null
            if (jsonObj.has("roomId")) {
                handleProtocol.sharedDataModel.isH5GamePlaying = true
                handleProtocol.sharedDataModel.gameMode = 1
                handleProtocol.sharedDataModel.gamePlayer = 1
                // roomId is read as a Long for the shared state and again as a String for the
                // handler message.
                handleProtocol.sharedDataModel.roomId = jsonObj.get("roomId").asLong
                GameUtils.logPermission(manager.activity, "GameSharkManager")
                manager.handler.sendMessage(manager.handler.obtainMessage(SharedDataModel.msgRetryMatch, jsonObj.get("roomId").asString))
                if (handleProtocol.sharedDataModel.currentRoomInfoModel != null) {
                    // The model is captured here, so startIntoRoom runs only if room info existed
                    // at this moment; otherwise only the callback is sent.
                    ppGameJoinRoomModel = handleProtocol.sharedDataModel.currentRoomInfoModel!!
                }
            } else {
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议参数  roomId 不存在")
                    callbackWebView(it, true)
                }
                return
            }

            ppGameJoinRoomModel?.let { startIntoRoom(it) }
            getCallJsMethodName(jsonObj)?.let { callbackWebView(it, true) }
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_GVP_ROOM_START
    }

    private fun startIntoRoom(model: GamesharkInfoModel) {
        // Voice is notified before chat, and both receive the same model under code 1000.
        sendStationMessages("game_room_voice", StationMessages(1000, model))
        sendStationMessages("game_room_chat", StationMessages(1000, model))
    }
}
