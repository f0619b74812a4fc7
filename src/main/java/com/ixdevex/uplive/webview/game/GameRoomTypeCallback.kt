/*
 * Looks up a room's game type and delivers the outcome to a Kotlin callback through TaskExecutor.
 * The callback is never invoked on the calling thread. Each path posts exactly one call. A Result
 * body posts SuccessState with the model built here, or with null if the code was not success, the
 * payload type differed or parsing threw. A non-Result body, an outer exception or onFailure posts
 * FailState with null.
 */
package com.ixdevex.uplive.webview.game

import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.live.game.model.GameRoomTypeModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.room.RoomTypeQuery
import unnamed.ApiCall
import unnamed.ApiResponse2
import unnamed.Logger6 as LogUtil
import unnamed.ResponseCallback2
import unnamed.TaskExecutor

class GameRoomTypeCallback(private val responseCallback: (responseState: PPGameResponseState, gameRoomTypeModel: GameRoomTypeModel?) -> Unit) : ResponseCallback2<Any?, ApiResponse2<*>> {
    override fun onResponse(mq: ApiCall<*, Any?>?, response: ApiResponse2<*>) {
        try {
            val c = response.body
            if (c is ResultResponse.Result) {
                var gameRoomTypeModel: GameRoomTypeModel? = null
                //数据解析，放在这
                try {
                    LogUtil.debug("getGameRoomType", "response : $c ")
                    if (c.code == ResultResponse.Code.SC_SUCCESS) {
                        val payload = c.data
                        if (payload.`is`(RoomTypeQuery.Response::class.java)) {
                            gameRoomTypeModel = GameRoomTypeModel()
                            val clsResp = payload.unpack(RoomTypeQuery.Response::class.java)

                            // The mode comes from LiveRoomGameMode.Modes.getRoomGameMode applied
                            // to the reply's roomType value.
                            gameRoomTypeModel?.roomGameMode = LiveRoomGameMode.Modes.getRoomGameMode(clsResp.roomType)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.debug("getGameRoomType", "get  error ")
                }

                TaskExecutor.getInstance().post(Runnable {
                    if (c != null) {
                        responseCallback(PPGameResponseState.SuccessState, gameRoomTypeModel)
                    } else {
                        responseCallback(PPGameResponseState.FailState, null)
                    }
                })
                // The return stops execution from falling through to the FailState post at the
                // end, which would otherwise give the callback a second call.
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        TaskExecutor.getInstance().post(Runnable { responseCallback(PPGameResponseState.FailState, null) })
    }

    /**
     * A transport failure is reported the same way as a bad body: FailState with no model.
     */
    override fun onFailure(mq: ApiCall<*, Any?>?, t: Throwable) {
        TaskExecutor.getInstance().post(Runnable { responseCallback(PPGameResponseState.FailState, null) })
    }
}
