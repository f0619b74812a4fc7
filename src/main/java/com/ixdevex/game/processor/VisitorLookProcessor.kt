/*
 * Handles the web view's visitor-look action. When the incoming JSON has a roomId, it marks
 * sharedDataModel as an H5 game in progress and posts that roomId to the manager's handler as a
 * retry-match message. It then enters the current room, if one is set, and reports success to the
 * JS callback. Without roomId it logs the problem and reports failure.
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

/**
 * 观察者游戏观察
 *
 */
class VisitorLookProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_VISITOR_LOOK
    }

    /**
     * A null message returns without any callback. Otherwise exactly one callback is sent, and
     * only when getCallJsMethodName yields a name.
     */
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.run {
            if (has("roomId")) {
                sharedDataModel.isH5GamePlaying = true
                sharedDataModel.gameMode = 1
                sharedDataModel.gamePlayer = 0
                GameUtils.logPermission(manager.activity, "GameSharkManager")
                manager.handler.sendMessage(manager.handler.obtainMessage(SharedDataModel.msgRetryMatch, get("roomId").asString))
                // Room entry is skipped when currentRoomInfoModel is null, but the success
                // callback below still reports true.
                sharedDataModel.currentRoomInfoModel?.let {
                    startIntoRoom(it)
                }
                getCallJsMethodName(this)?.let {
                    callbackWebView(it, true)
                }
            } else {
                getCallJsMethodName(this)?.run {
                    resultLog(this, "游戏协议参数  roomId 不存在")
                    callbackWebView(this, false)
                }
            }
        }
    }

    private fun startIntoRoom(model: GamesharkInfoModel) {

        // Both stations get the same code and model, voice first and then chat.
        sendStationMessages("game_room_voice", StationMessages(1000, model))
        sendStationMessages("game_room_chat", StationMessages(1000, model))
    }
}
