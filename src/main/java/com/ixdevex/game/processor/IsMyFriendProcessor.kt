/*
 * Answers the web game's "is my friend" query for one openId by sending a boolean to the JS
 * callback named in the message. The openId is first mapped to a uid through the protocol
 * handler's local lookup. When that gives null or zero, the uid is fetched from the server for the
 * current room, and the reply is sent later from the async callback instead.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6

class IsMyFriendProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_IS_MY_FRIEND

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj == null) return
        // Without a callback name there is nowhere to send a reply, so the message is dropped
        // silently.
        val callbackName = getCallJsMethodName(jsonObj) ?: return
        if (jsonObj.has("openId")) {
            val openId = jsonObj.get("openId").asString
            val uId = handleProtocol.getUidByOpenid(openId)
            // A cached zero counts as a missing mapping, so it also goes to the server.
            if (uId == null || uId == 0L) {
                // No cached openId -> uid mapping, resolve it through the server
                Logger6.d(TAG, "本地没有缓存 openId 映射 uid数据 ，通过chatroomProfileGet 获取")
                ppGameDao?.chatroomProfileGetUid(manager, sharedDataModel.roomId, uId, openId) { state, responseUid ->
                    if (state == PPGameResponseState.FailState) {
                        resultLog(callbackName, "chatroomProfileGetUid 接口请求失败")
                        callbackWebView(callbackName, false)
                    } else if (state == PPGameResponseState.SuccessState) {
                        callbackWebView(callbackName, GameUtils.isFriend(responseUid))
                    }
                }
                // Returning here keeps the cached-uid reply below from also being sent.
                return
            }

            Logger6.d(TAG, "本地缓存 openId 映射 uid数据 uid = $uId")
            callbackWebView(callbackName, GameUtils.isFriend(uId))
        } else {
            resultLog(callbackName, "游戏协议参数 openId 不存在")
            callbackWebView(callbackName, false)
        }
    }
}
