/*
 * Tracks the start and end of an H5 game reported by the web page and keeps the shared session
 * state in step. A start status marks the game as playing, sets gameMode to 0 and gamePlayer to 1,
 * and sends code 1000 with the current room info to the game_room_voice and game_room_chat
 * stations. An end status sends code 1001 to both, clears the user and mic maps, resets room
 * fields and chat, and cancels pending tagged requests. The same teardown runs from onDestroy, and
 * every non-null message is acknowledged with true.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.GamesharkInfoModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/*
Processor for game progress updates
*/
class GetProgressProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {


    /**
     * Sends code 1001 to the voice station first and then the chat station, mirroring the code
     * 1000 that startIntoRoom sends.
     */
    private fun endGameRoom() {
        sendStationMessages("game_room_voice", StationMessages(1001))
        sendStationMessages("game_room_chat", StationMessages(1001))
    }

    /**
     * Runs both on an end status and from onDestroy, so a game that ended before the processor is
     * destroyed goes through this teardown twice.
     */
    private fun onGameOver() {
        endGameRoom()
        sharedDataModel.userInfoMapOpenId.clear()
        sharedDataModel.userInfoMapUid.clear()
        sharedDataModel.userMicMapOpenId.clear()
        //游戏结束后重置isH5GamePlaying为false
        sharedDataModel.isH5GamePlaying = false
        sharedDataModel.currentRoomInfoModel = null
        sharedDataModel.currentGameStateModel.userGameType = 0
        sharedDataModel.roomId = 0
        manager.clearChatRecord()

        // Cancels requests tagged with the activity's string form, plus the match-check and room
        // tags.
        GameUtils.cancelTag(manager.activity.toString())
        GameUtils.cancelTag("requestCheckMatchTag")
        GameUtils.cancelTag("requestRoomTag")
    }

    private fun startIntoRoom(gameRoomInfo: GamesharkInfoModel?) {
        // The only caller here passes a non-null model, so the empty-string fallback is not
        // reached from this file.
        sendStationMessages("game_room_voice", StationMessages(1000, gameRoomInfo ?: ""))
        sendStationMessages("game_room_chat", StationMessages(1000, gameRoomInfo ?: ""))
    }

    /**
     * Destroying the processor runs the same teardown as an end status, but without calling
     * onAdjustEndGameEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        onGameOver()
    }


    override fun processorWebViewMessage(jsonObj: JsonObject?) {

        jsonObj?.let { json ->
            if (json.has("status")) {
                val stage = json.get("status").asString
                // Status values other than start and end change nothing but are still acknowledged
                // below.
                if ("start" == stage) {

                    handleProtocol.sharedDataModel.isH5GamePlaying = true
                    Logger6.d("isH5GamePlaying", "isH5GamePlaying = " + handleProtocol.sharedDataModel.isH5GamePlaying)

                    handleProtocol.sharedDataModel.gameMode = 0
                    handleProtocol.sharedDataModel.gamePlayer = 1

                    GameUtils.logPermission(manager.activity, "GameSharkManager")
                    // 开始游戏，推2个命令：加入语音房、聊天室
                    val model = handleProtocol.sharedDataModel.currentRoomInfoModel

                    // With no current room info, the game is still marked as playing, but neither
                    // station is told to join.
                    model?.let { gameRoomInfo ->
                        startIntoRoom(gameRoomInfo)
                    }
                    Logger6.d("GameEvent", "GAME_START")

                } else if ("end" == stage) {
                    // Teardown finishes before onAdjustEndGameEvent is called on the manager.
                    onGameOver()

                    manager.onAdjustEndGameEvent()
                    Logger6.d("GameEvent", "GAME_END")
                }
            }

            // The acknowledgement is sent for any message, with or without a status field.
            getCallJsMethodName(json)?.let { methodName ->
                callbackWebView(methodName, true)
            }
        }

    }


    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_GET_PROGRESS
    }


}
