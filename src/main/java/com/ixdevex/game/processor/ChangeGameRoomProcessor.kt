/*
 * Handles a web view request to leave or change the current game room, dispatching on an integer
 * type from the JSON. Type 1 opens the match dialog for viewers who are not the host. Type 2
 * either enters another game entry or goes to watch a live room. Type 3 starts a live broadcast
 * and finishes the activity once it has started. Missing roomId, openId, type and gameType fall
 * back to 0, an empty string, 0 and 0. The JS callback then gets true, unless type 1 returns early
 * or an exception is thrown, which is only logged.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.PPGameMatchOrOpenLiveSourceType
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.service.view.PPGameMatchOrOpenLiveInterface
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.CloseLiveEvent
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

class ChangeGameRoomProcessor (manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {

    /**
     * Built on first access only. The profile holder and view are set up once, and the value stays
     * null if the creator returns no implementation.
     */
    private val matchOrOpenLive: PPGameMatchOrOpenLiveInterface? by lazy {
        GameInterfaceCreator.getViewInterface(PPGameMatchOrOpenLiveInterface::class.java)?.apply {
            createProfileHolder(manager)
            initView()
        }
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.apply {
            try {
                var roomId = 0L
                if (has("roomId")) {
                    roomId = get("roomId").asLong
                }
                var openId = ""
                if (has("openId")) {
                    openId = get("openId").asString
                }
                var type = 0
                if (has("type")) {
                    type = get("type").asInt
                }
                var gameType = 0
                if (has("gameType")) {
                    gameType = get("gameType").asInt
                }
                // Any type other than 1, 2 or 3 does nothing here, but the JS callback still
                // receives true.
                when (type) {
                    1 -> {
                        sharedDataModel.liveRoomGameMode?.apply {
                            GameUtils.saveStatistics("bullet_change_room", type())
                        }
                        // The host never sees the match dialog. Only other users reach this block.
                        if (sharedDataModel.authorUid != GameUtils.getUserId()) {
                            // an audience member off seat in a draw-something room cannot change rooms
                            if (LiveRoomGameMode.DrawSomethingGameMode == sharedDataModel.liveRoomGameMode && !sharedDataModel.onSeat) {
                                return
                            }
                            sharedDataModel.liveRoomGameMode?.let { mode ->
                                matchOrOpenLive?.getMatchDialog(manager, mode)?.apply {
                                    // The dialog is only shown when it is not already on screen,
                                    // which avoids showing it twice.
                                    if (!isShowing) {
                                        matchOrOpenLive?.getMatchDialog(manager, mode)?.show()
                                    }
                                }
                            }
                        }
                    }

                    2 -> {
                        // The host's own live session is closed through an event before the user
                        // leaves.
                        if (GameUtils.getUserId() == sharedDataModel.authorUid) {
                            GameUtils.postEvent(CloseLiveEvent(sharedDataModel.authorUid))
                        }

                        // gameType values 0 to 3 each map to a named entry. Any other value, for
                        // example 4 or 9, maps to the game live room type.
                        val roomType: String = when (gameType) {
                            0 -> "jump_type_match"
                            1 -> "jump_type_vip_room"
                            2 -> "jump_type_face"
                            3 -> "jump_type_rice"
                            else -> "jump_type_game_live_room"
                        }
                        // Only gameType 4 jumps to the live room. Another value in the fallback,
                        // such as 5, does nothing and leaves the activity open.
                        val backGame = {
                            if (gameType == 4) {
                                jumpLiveWatch(roomId, openId, true)
                            }
                        }
                        Logger.d("GameEnter", "RESTORE.click.roomType=$roomType")
                        if (roomType == "jump_type_game_live_room") {
                            backGame()
                        } else {
                            // The activity is finished right after the new game entry is started.
                            GameUtils.enterGame(roomType, true)
                            manager.activity.finish()
                        }

                    }
                    3 -> {
                        sharedDataModel.liveRoomGameMode?.apply {
                            matchOrOpenLive?.startLive(
                                true,
                                this,
                                PPGameMatchOrOpenLiveSourceType.CLICK_MATCH_FROM_SEAT_FAILURE
                            ) {
                                // The activity is only finished when startLive invokes this
                                // callback.
                                manager.activity.finish()
                            }
                        }
                    }
                }
                getCallJsMethodName(this)?.apply { callbackWebView(this, true) }
            } catch (e: Exception) {
                Logger.b(e)
            }
        }
    }

    /**
     * Looks up openId's uid within the current room (sharedDataModel.roomId), not the target
     * roomId. It then opens watching of the target roomId with that uid and finishes the activity.
     * A non-positive roomId or a failed lookup does nothing.
     */
    fun jumpLiveWatch(roomId: Long, openId: String, gaming: Boolean = false) {
        if (roomId > 0) {
            ppGameDao?.chatroomProfileGetUid(manager, sharedDataModel.roomId, null, openId) { state, data ->
                if (state == PPGameResponseState.FailState) {

                } else if (state == PPGameResponseState.SuccessState && !manager.activity.isFinishing) {
                    // The jump is skipped if the activity is already finishing, which avoids
                    // opening the watch screen from a closing activity.
                    GameUtils.jumpLiveWatch(manager.activity, data, roomId, false, gaming)
                    manager.activity.finish()
                }
            }
        }

    }

    override fun getProtocolName(): String {
        return GameSharkConstant.CHANGE_GAME_ROOM
    }
}
