/*
 * Maps each openId in the web game's "users" array to a uid through the server. Once every lookup
 * has succeeded, it posts a KeepUsersModelEvent carrying the uid list. One request is started per
 * user, and the uids are added to a shared list in the order their callbacks arrive. A failed
 * request answers false to the JS callback, while the success path posts the event and sends no
 * reply here.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.KeepUsersModelEvent
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6

class KeepUsersProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.KEEP_USERS

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj == null) return
        val callbackName = getCallJsMethodName(jsonObj) ?: return
        if (jsonObj.has("users")) {
            // A malformed payload throws and is only logged, with no reply to the web view. This
            // covers "users" not being an array, an entry not being an object, or an entry without
            // openId.
            try {
                val users = jsonObj.get("users").asJsonArray
                Logger6.d(TAG, "users = $users")
                val validUIds = ArrayList<Long>()
                for (json in users) {
                    val openId = json.asJsonObject.get("openId").asString
                    // Null is passed as the known uid because no local cache is consulted here.
                    ppGameDao?.chatroomProfileGetUid(manager, sharedDataModel.roomId, null, openId) { state, responseUid ->
                        if (state == PPGameResponseState.FailState) {
                            resultLog(callbackName, "chatroomProfileGetUid 接口请求失败")
                            callbackWebView(callbackName, false)
                        } else if (state == PPGameResponseState.SuccessState) {
                            validUIds.add(responseUid)
                            // Post the event once every user's uid has been resolved
                            if (validUIds.size == users.size()) {
                                Logger6.d(TAG, "uIds = $validUIds")
                                val event = KeepUsersModelEvent()
                                event.uIds = validUIds
                                GameUtils.postEvent(event)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        } else {
            resultLog(callbackName, "游戏协议参数 users 不存在")
            callbackWebView(callbackName, false)
        }
    }
}
