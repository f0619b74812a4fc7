/*
 * Handles the game's open-invite request. It checks that the message carries roomId, roomType and
 * roomPrice, then fetches the invite friend list while a loading indicator shows. It reports the
 * outcome to the message's callback method, and on success it passes the room fields and the
 * fetched list to the manager.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class OpenInviteProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol){

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.apply {
            // All three keys must be present; if any one is missing, the else branch logs and
            // reports failure without making a request.
            if (has("roomId") && has("roomType") && has("roomPrice")) {
                manager.showLoading()
                // The callback dismisses the loading indicator first, so it closes whatever state
                // comes back; states other than fail and success are ignored.
                ppGameDao?.getGameInviteFriendList(manager, 1) { state, data ->
                    manager.dismissLoading()
                    when (state) {
                        PPGameResponseState.FailState -> {
                            getCallJsMethodName(this@apply)?.apply {
                                resultLog(this, "getGameInviteFriendList 接口请求失败")
                                callbackWebView(this, false)
                            }
                        }

                        PPGameResponseState.SuccessState -> {
                            getCallJsMethodName(this@apply)?.apply { callbackWebView(this, true) }
                            // The room fields are read from the original message here; a roomType
                            // or roomPrice that is not numeric makes asInt throw at this point,
                            // after success has already been reported.
                            manager.onInviteList(get("roomId").asString, get("roomType").asInt, get("roomPrice").asInt, data)
                        }

                        else -> {

                        }
                    }
                }
            } else {
                getCallJsMethodName(this@apply)?.apply {
                    resultLog(this, "游戏协议参数 roomId，roomType，roomPrice 不存在")
                    callbackWebView(this, false)
                }
            }
        }
    }

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_OPEN_INVITE
}
