/*
 * Shows a user profile popup when the game asks for one, and keeps that popup in step with follow
 * changes reported through station messages. The popup holder is created lazily through
 * GameInterfaceCreator on first use and destroyed with the processor. A web view request is acted
 * on only when it names a callback method. The profile is then fetched for the shared room id and
 * handed to the holder, with success or failure reported back to that callback.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.base.model.FollowModel
import com.ixdevex.game.service.view.PPGameProfilePopInterface
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6 as Logger

class OpenProfileProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol){

    /**
     * The holder may be null when no implementation is returned, so every use goes through a safe
     * call; createProfileHolder and initView run once, on first access.
     */
    private val profileHolder : PPGameProfilePopInterface? by lazy {
        GameInterfaceCreator.getViewInterface(PPGameProfilePopInterface::class.java).apply {
            this?.createProfileHolder(manager)
            this?.initView()
        }
    }

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_OPEN_PROFILE

    override fun onDestroy() {
        super.onDestroy()
        profileHolder?.destroyView()
    }

    override fun processorStationMessages(message: StationMessages) {
        when(message.code) {
            10010 -> {
                // The cast assumes the message data matches its code; data of another type throws
                // ClassCastException here, and the same holds for the Long cast below.
                val data = message.data as FollowModel
                profileHolder?.onFollowSuccess(data.fuid)
            }
            1009 -> {
                val fuid = message.data as Long
                profileHolder?.cancelAtttionSuccess(fuid)
            }
        }
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        Logger.d(tag, "processor open profile")
        jsonObj?.apply {
            getCallJsMethodName(jsonObj)?.apply {
                if (has("openId")) {
                    showProfile(get("openId").asString, this)
                } else {
                    resultLog(this, "游戏协议参数 openId 不存在")
                    callbackWebView(this, false)
                }
            }
        }
    }


    fun showProfile(openId: String, callBackMethod: String?) {
        GameUtils.saveStatistics("game_click_Perfile")
        // The uid is looked up from the openId, and both are sent with the room id taken from the
        // shared data model.
        val uid = handleProtocol.getUidByOpenid(openId);
        val roomId = sharedDataModel.roomId
        Logger.d(tag, "showProfile.openId=$openId uid=$uid roomId=$roomId")
        Logger.d(tag, "showProfile.ppgamedao = $ppGameDao")
        manager.showLoading()
        ppGameDao?.chatroomProfileGet(manager, roomId, uid, openId) {state, pop ->
            manager.dismissLoading()
            if (state == PPGameResponseState.FailState) {
                callBackMethod?.apply {
                    resultLog(this, "chatroomProfileGet 接口请求失败")
                    callbackWebView(this, false)
                }
            } else if (state == PPGameResponseState.SuccessState) {
                // On success with a null popup, nothing is shown, but success is still reported to
                // the callback.
                pop?.apply {
                    profileHolder?.showPop(this)
                    profileHolder?.setNowRoomId(roomId)
                }
                callBackMethod?.apply {
                    callbackWebView(this, true)
                }
            }
        }
    }
}
