/*
 * Answers a web page's request for whether a given room is a game room. It reads roomId from the
 * incoming JSON, asks ppGameDao for the room's type, and replies through callbackWebView to the JS
 * method named in the message. On success it also posts a GameRoomChange event carrying the room's
 * game mode and the room id as a string. An exception thrown while reading the message or starting
 * the request is caught and logged, and the page then gets no reply.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.GameRoomChange
import com.google.gson.JsonObject
import unnamed.Logger6

/*
Processor for retrieving game room type
*/
class GetGameRoomTypeProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        try {
            jsonObj?.let {
                // A message without roomId gets no reply at all, unlike the failure path below,
                // which answers false.
                if (jsonObj.has("roomId")) {
                    // asLong throws if roomId is not numeric; the catch at the end logs it and
                    // nothing is sent to the page.
                    val roomId = jsonObj.get("roomId").asLong
                    val dao = ppGameDao
                    // When ppGameDao is null the request is skipped and the page is never
                    // answered.
                    dao?.getGameRoomType(manager, roomId) { responseState, roomInfoGameModel ->
                        fun getIsGameType(mode: LiveRoomGameMode): Boolean {
                            return LiveRoomGameMode.Modes.isGameMode(mode)
                        }

                        // Response states other than FailState and SuccessState fall into the
                        // empty else branch and send nothing.
                        when (responseState) {
                            PPGameResponseState.FailState -> getCallJsMethodName(jsonObj)?.let { js ->
                                resultLog(js, "getGameRoomType 接口请求失败")
                                callbackWebView(js, false)
                            }
                            PPGameResponseState.SuccessState -> {
                                val jsonObject = JsonObject().apply {
                                    addProperty("result", true)
                                    val roomGameMode = roomInfoGameModel?.roomGameMode
                                    val gameMode = roomInfoGameModel != null && roomGameMode != null
                                    // isGameType is JSON null when either the model or its mode is
                                    // missing, and otherwise true or false from
                                    // LiveRoomGameMode.Modes.isGameMode; the !! is reached only
                                    // after that null check.
                                    addProperty("isGameType", if (gameMode)getIsGameType(roomGameMode!!) else null)
                                }

                                getCallJsMethodName(jsonObj)?.let { js ->
                                    callbackWebView(js, jsonObject)
                                }

                                // The event is posted after the page has been answered, and only
                                // when a mode exists.
                                roomInfoGameModel?.roomGameMode?.let{ GameUtils.postEvent(GameRoomChange(it, roomId.toString()))}
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }

    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GET_GAME_ROOM_TYPE
    }
}
