/*
 * Handles the web page's request to open a send-gift profile for a user. processorWebViewMessage
 * reads openId and the callback name, then showSendGiftProfile looks up that user's chatroom
 * profile in the current room through ppGameDao. The loading indicator is shown before the lookup
 * and dismissed on each path that follows it. On success, the profile object is posted to
 * manager.handler as message 10002 and the page is told true; every other outcome that answers the
 * page reports false.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

class GameLiveSendGiftProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
        BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_SHOW_SEND_FRIEND

    /**
     * 显示送礼物
     */
    private fun showSendGiftProfile(openId: String, callBackMethod: String?) {
        try {
            val roomId = sharedDataModel.roomId
            Logger.d(TAG, "showSendGiftProfile.openId=$openId,  roomId=$roomId")
            // Only a positive room id is looked up; 0 or a negative id answers false at once,
            // without showing the loading indicator.
            if (roomId > 0) {
                manager.showLoading()
                val dao = ppGameDao
                // Loading was already shown, so it must be dismissed here before returning, or the
                // indicator would stay on screen.
                if (dao == null) {
                    manager.dismissLoading()
                    callBackMethod?.run {
                        callbackWebView(this, false)
                    }
                    return
                }
                dao.let {
                    // The response handler dismisses loading first, whatever the state.
                    it.chatroomProfileGet(manager, roomId, null, openId) { state, obj ->
                        manager.dismissLoading()
                        // Only SuccessState and FailState answer the page; any other state only
                        // dismisses the loading indicator.
                        when (state) {
                            PPGameResponseState.SuccessState -> {
                                callBackMethod?.run {
                                    callbackWebView(this, true)
                                }
                                // The profile object travels as the message's obj to whatever
                                // manager.handler does with what 10002.
                                val message = manager.handler.obtainMessage(10002, obj)
                                manager.handler.sendMessage(message)
                            }
                            PPGameResponseState.FailState -> {
                                callBackMethod?.run {
                                    resultLog(this, "chatroomProfileGet 接口请求失败")
                                    callbackWebView(this, false)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            } else {
                callBackMethod?.run {
                    callbackWebView(this, false)
                }
            }
        } catch (e: Exception) {
            // An exception is logged, the loading indicator is dismissed and the page is told false.
            Logger.logException(e)
            manager.dismissLoading()
            callBackMethod?.run {
                callbackWebView(this, false)
            }
        }
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        Logger.d(TAG, "processor open profile")
        // A null message or a missing callback name ends handling silently, since there is no page
        // method to answer.
        jsonObj ?: return
        val callBackMethod = getCallJsMethodName(jsonObj)
        callBackMethod ?: return

        // Without openId the failure is logged and the page gets false.
        if (jsonObj.has("openId")) {
            val openId = jsonObj.get("openId").asString
            showSendGiftProfile(openId, callBackMethod)
        } else {
            resultLog(callBackMethod, "游戏协议参数 openId 不存在")
            callbackWebView(callBackMethod, false)
        }
    }
}
