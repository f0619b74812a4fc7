/*
 * Acts on station messages rather than web page requests, since its web page handler is empty.
 * Code 1005 asks ppGameDao for the follow list and only logs the response. Code 1008 unfollows
 * using the message data and, on success, sends the returned uid as code 1009 to
 * GAME_ACTION_OPEN_PROFILE.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

class FollowProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return "follow"
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {

    }

    override fun processorStationMessages(stationMessages: StationMessages) {
        // The base handling runs first. Codes other than 1005 and 1008 get no further handling
        // here.
        super.processorStationMessages(stationMessages)
        when (stationMessages.code) {
            1005 -> {//获取关注列表
                ppGameDao?.getFollowList(manager) { response ->
                    Logger6.log("GameSharkManager.getFollowList.response=$response")
                }
            }
            1008 -> {
                unFollow(stationMessages.data)
            }
        }
    }

    private fun unFollow(params: Any?) {
        // Nothing happens without data or without a ppGameDao. A failed call, any other state, or
        // a null uid sends nothing further.
        if (params == null || ppGameDao == null) return
        ppGameDao?.unFollow(manager, params) { responseState, uid ->
            when (responseState) {
                PPGameResponseState.FailState -> {

                }
                PPGameResponseState.SuccessState -> {
                    uid?.let {
                        sendStationMessages(GameSharkConstant.GAME_ACTION_OPEN_PROFILE, StationMessages(1009, it))
                    }
                }
                else -> {
                }
            }
        }
    }
}
