/*
 * Shows a profile card for a user the game picks, in a send-gift window. A web-view request with
 * openId has that id mapped to a uid through the handle protocol. The profile is then fetched for
 * the shared room with chatroomProfileGet while a loading indicator shows, and on success it is
 * shown in the lazily built window. Station messages with code 10010 carry a FollowModel that
 * updates the follow state in the same window, so both entry points share one window instance.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.FollowModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.service.view.PPGameSendGiftInterface
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * 打开送礼用户卡片
 */
class SendGiftProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    /**
     * Built on first access from GameInterfaceCreator, with createProfileHolder called before
     * initView. If no instance is found, lazy caches the null, so every later safe call on the
     * window is skipped.
     */
    private val gameSendGiftWindow: PPGameSendGiftInterface? by lazy {
        val sendGiftInstance = GameInterfaceCreator.getViewInterface(PPGameSendGiftInterface::class.java)
        sendGiftInstance?.let {
            sendGiftInstance.createProfileHolder(manager)
            sendGiftInstance.initView()
        }
        sendGiftInstance
    }

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_SHOW_SEND_FRIEND

    private fun showSendGiftProfile(openId: String, callBackMethod: String?) {
        try {
            // The profile request is sent with both the uid and the original openId.
            val uid = handleProtocol.getUidByOpenid(openId)
            val roomId: Long = sharedDataModel.roomId
            Logger6.debug(TAG, "showSendGiftProfile.openId=$openId uid=$uid roomId=$roomId")
            // A roomId of zero or less means the shared data holds no room, so the request fails
            // without a network call.
            if (roomId > 0) {
                manager.showLoading()
                // The callback receives a response state and the profile model, and it dismisses
                // the loading indicator first for every state.
                ppGameDao?.chatroomProfileGet(manager, roomId, uid, openId) { responseState, model ->
                    manager.dismissLoading()
                    // States other than FailState and SuccessState are ignored, so the JS callback
                    // is not answered for them.
                    when (responseState) {
                        PPGameResponseState.FailState -> {
                            callBackMethod?.apply {
                                resultLog(this, "chatroomProfileGet 接口请求错误")
                                callbackWebView(this, false)
                            }
                            manager.showNetErrorToast()
                        }
                        PPGameResponseState.SuccessState -> {

                            // Success is reported to JS before the window is shown, even when
                            // model is null and nothing is shown.
                            callBackMethod?.apply {
                                callbackWebView(this, true)
                            }

                            model?.let { single ->
                                gameSendGiftWindow?.let {
                                    it.showWindow(single, roomId)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            } else {
                callBackMethod?.apply {
                    resultLog(this, "共享变量中  roomId 为空")
                    callbackWebView(this, false)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the lookup or the request setup are logged, and JS gets no answer.
            Logger6.exception(e)
        }

    }

    override fun processorStationMessages(message: StationMessages) {
        when (message.code) {
            // The data for code 10010 is cast to FollowModel, and the cast throws if it holds
            // another type.
            10010 -> {
                //关注结果
                (message.data as FollowModel).apply {
                    // Reading gameSendGiftWindow here creates the window if no profile has been
                    // opened yet.
                    gameSendGiftWindow?.setFollowType(fuid, type)
                }
            }
            else -> {
            }
        }
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) { //用户打开用户卡片
        Logger6.debug(TAG, "processor open profile")

        jsonObj?.let {
            // Without a JS callback name nothing happens, so the profile is never opened for such
            // a request.
            getCallJsMethodName(it)?.let {
                val openId = when {
                    jsonObj.has("openId") -> {
                        jsonObj.get("openId").asString
                    }
                    else -> null
                }
                if (openId != null) {
                    showSendGiftProfile(openId, it)
                } else {
                    resultLog(it, "游戏协议参数  openId 不存在")
                    callbackWebView(it, false)
                }
            }
        }

    }

}
