/*
 * Handles the game's room-created report by sending a pending invite. When the message carries
 * roomId, roomType and roomPrice and sharedDataModel holds a user to invite, getGameInviteUser is
 * called with those values and its result is reported to the page. A successful invite clears
 * toInviteUid to 0, so a later room-created message finds no pending invite; a failure leaves it
 * set. With no pending invite the page gets false, and if any of the three keys is missing nothing
 * is sent back.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

/**
 * Desc :房间创建
 */
class GameRoomCreatedProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
        BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_ON_GAME_ROOM_CREATED

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.run {
            if (has("roomId") && has("roomType") && has("roomPrice")) {
                val toInviteUid = sharedDataModel.toInviteUid
                // A value of 0 or below counts as no pending invite.
                if (toInviteUid > 0) {
                    ppGameDao?.let {
                        // All three values are read as strings, whatever JSON type the game sent.
                        val roomId = this["roomId"].asString
                        val roomType = this["roomType"].asString
                        val roomPrice = this["roomPrice"].asString
                        it.getGameInviteUser(manager, toInviteUid, roomId, roomType, roomPrice) { result ->
                            if (result == PPGameResponseState.SuccessState) {
                                // Cleared only on success, so a failed invite stays pending for
                                // the next room.
                                sharedDataModel.toInviteUid = 0
                                val callBackMethod = getCallJsMethodName(jsonObj)
                                if (callBackMethod != null) {
                                    callbackWebView(callBackMethod, true)
                                }
                            } else if (result == PPGameResponseState.FailState) {
                                val callBackMethod = getCallJsMethodName(jsonObj)
                                if (callBackMethod != null) {
                                    resultLog(callBackMethod, "getGameInviteUser 接口请求失败")
                                    callbackWebView(callBackMethod, false)
                                }
                            }
                            // Logged after every result, including states other than success or
                            // fail, which send no answer.
                            Logger.d(TAG, "onGameRoomCreated.toInviteUid=$toInviteUid,result=$result")
                        }
                    }
                } else {
                    val callBackMethod = getCallJsMethodName(jsonObj)
                    if (callBackMethod != null) {
                        resultLog(callBackMethod, "inviteUid 为空")
                        callbackWebView(callBackMethod, false)
                    }
                }
            }
        }
    }
}
