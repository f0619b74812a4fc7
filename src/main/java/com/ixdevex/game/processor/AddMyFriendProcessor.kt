/*
 * Follows another user on a game's request, which can arrive by two routes: a station message with
 * code 1011 carrying an AddFriendModel, or a web view message carrying an openId. The web route
 * first turns the openId into a uid, using the protocol handler's lookup or, when that returns
 * null, a chat room profile request, and then follows with source 3. The station route uses source
 * 2 when isProfile is set. A successful follow records a statistic, sends two station messages for
 * profile follows and reports true to the named JS callback. A failed follow reports false.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.FollowModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.AddFriendModel
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

class AddMyFriendProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {

    override fun processorStationMessages(message: StationMessages) {
        super.processorStationMessages(message)
        // The cast assumes every code 1011 message carries an AddFriendModel. A null uid is sent
        // on as 0.
        if (message.code == 1011) {
            val model = message.data as AddFriendModel
            addFriend(model.uid ?: 0, model.callBack, model.isProfile)
        }
    }

    private fun addFriend(uid: Long, callBack: String?, isProfile: Boolean) {
        // The web view route always passes false, so it always follows with source 3.
        val source = if (isProfile) 2 else 3
        ppGameDao?.addFollow(manager, source, uid) {
            if (it == PPGameResponseState.FailState) {
                callBack?.apply {
                    resultLog(this, "add follow 接口调用失败")
                    callbackWebView(this, false)
                }
            } else if (it == PPGameResponseState.SuccessState) {

                if (isProfile) {
                    GameUtils.saveStatistics("game_follow")
                } else {
                    GameUtils.saveStatistics("game_end_follow")
                }
                if(isProfile){
                    // Both messages use code 10010. The second FollowModel also carries a 1.
                    sendStationMessages(GameSharkConstant.GAME_ACTION_OPEN_PROFILE,  StationMessages(10010, FollowModel(uid)))
                    sendStationMessages(GameSharkConstant.GAME_ACTION_SHOW_SEND_FRIEND,  StationMessages(10010, FollowModel(uid, 1)))

                }

                // The JS callback only hears true after the success branch, so a state that is
                // neither value gets no answer.
                callBack?.apply { callbackWebView(this, true) }
            }
        }
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.apply {
            getCallJsMethodName(this)?.apply {
                if (has("openId")) {
                    val openId = get("openId").asString
                    // If no uid is ever produced, addFriend never runs and the JS side gets no
                    // callback. This happens on a lookup miss with roomId 0, or on a failed
                    // profile request.
                    getUid(openId) {
                        addFriend(it, this,false)
                    }
                } else {
                    resultLog(this, "游戏协议参数 openId 不存在")
                    callbackWebView(this, false)
                }
            }
        }
    }

    private fun getUid(openId: String, backUid: (Long) -> Unit) {
        try {
            val uid = handleProtocol.getUidByOpenid(openId)
            if (uid != null) {
                backUid(uid)
            } else {
                val roomId = sharedDataModel.roomId
                Logger.d(TAG, "showSendGiftProfile.openId=$openId,  roomId=$roomId")
                // The remote lookup only runs for a positive room id. Otherwise the request ends
                // silently.
                if (roomId > 0) {
                    manager.showLoading()
                    ppGameDao?.chatroomProfileGetUid(
                        manager,
                        roomId,
                        null,
                        openId
                    ) { state, data ->
                        manager.dismissLoading()
                        // The loading indicator is dismissed before the state is checked, so it
                        // closes whether the request succeeds or fails.
                        if (state == PPGameResponseState.FailState) {

                        } else if (state == PPGameResponseState.SuccessState) {
                            backUid(data)

                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the lookup, or from backUid when it runs in this call, are logged
            // and swallowed.
            Logger.b(e)
        }
    }


    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_ADD_MY_FRIEND
    }
}
