/*
 * Reacts to station message 1002 by asking the server for a room's state. On a reply whose roomId
 * is above zero, it stores that state and recomputes whether the current user is a player. It then
 * forwards the state to the match processor as message 1003 and removes queued match retries. Web
 * view messages have no effect here.
 */
package com.ixdevex.game.processor

import android.text.TextUtils
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.GameSharkStateModel
import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

class RoomProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
    }

    override fun getProtocolName(): String {
        return "gvp_room"
    }

    override fun processorStationMessages(message: StationMessages) {
        // The base class handles the message first; only code 1002 is acted on, and its data must
        // be a String room id or the cast throws.
        super.processorStationMessages(message)
        when (message.code) {
            1002 -> checkVipRoomState(message.data as String)
        }
    }

    /**
     * 描述: 在进游戏房间之前, 需要查询自己当前的状态.
     *   调用查询接口, 服务器返回 roomId, 用户列表. 来判断当前的游戏状态.
     */
    private fun checkVipRoomState(roomId: String) {
        Logger6.d(TAG, "checkVipRoomState.roomId=" + roomId + ", gamePlayer=" + sharedDataModel.gamePlayer)
        val listener: (PPGameResponseState, GameSharkStateModel?) -> Unit = { state, response ->
            if (state == PPGameResponseState.FailState) {
                //查询游戏状态失败.
            } else if (state == PPGameResponseState.SuccessState) {
                if (response != null) {
                    checkRoomStageResponse(roomId, response)
                }
            }
        }

        // A user not yet marked as a player who gives a room id gets the VIP room lookup by id;
        // otherwise the general game check runs. Both paths share one listener, and a failed
        // response is ignored.
        if (sharedDataModel.gamePlayer != 1 && !TextUtils.isEmpty(roomId)) {
            //判断 房间是否还存在
            ppGameDao?.getGameRoomVipRequest(manager, roomId, listener)
        } else {
            //查询当前游戏状态
            ppGameDao?.checkGameRequest(manager, listener)
        }
    }

    private fun checkRoomStageResponse(roomId: String, response: GameSharkStateModel) {
        if (response.roomId > 0) { //返回有效的房间信息. 解析并判断当前的游戏状态
            sharedDataModel.currentGameStateModel = response
            // gamePlayer becomes 1 only if GameUtils.getUserId matches a uid in multiUsers; a null
            // list gives 0.
            sharedDataModel.gamePlayer = if (response.multiUsers?.find { (it as PPGameUserModel).uid == GameUtils.getUserId() } == null) 0 else 1
            Logger6.d(TAG, "checkVipRoomState.roomId=" + roomId + ", responseRoomId=" + response.roomId
                    + ", gamePlayer=" + sharedDataModel.gamePlayer)
            //通知匹配模块
            sendStationMessages(GameSharkConstant.GAME_ACTION_MATCH, StationMessages(1003, response))

            // This drops any pending msgRetryMatch, such as the one RoomStartProcessor queues,
            // once a valid room is known.
            manager.handler.removeMessages(SharedDataModel.msgRetryMatch)
        }
    }
}
