/*
 * Builds a GamesharkInfoModel for a multi-user game room from a RoomGameMultiliveInfo reply and
 * always returns a model, never null. If the input is not a Result, the model is returned
 * untouched, without a room id or state. Otherwise the room id and a success or fail state are set
 * from the result code. Connection fields, multi-user entries and the parsed auth message are then
 * filled whenever the payload unpacks as RoomGameMultiliveInfo.Response. A parse error is logged
 * and leaves the model partly filled.
 */
package com.ixdevex.uplive.webview.game

import com.ixdevex.game.base.model.GamesharkInfoModel
import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomGameMultiliveInfo
import unnamed.LiveRoomRequester
import unnamed.Logger6 as LogUtil

class GameInfoVipCallback(request: RoomGameMultiliveInfo.Request, private val roomid: Long) : ProtoResponseCallback(request) {
    override fun onResponse(o: Any?, p1: ResponseHolder): Any {
        val gamesharkInfo = GamesharkInfoModel()
        if (o !is ResultResponse.Result) {
            return gamesharkInfo
        }
        gamesharkInfo.roomId = roomid
        try {
            val byteString = o.data

            // State depends only on the code, but the fields below are copied whenever the payload
            // type matches, even when the code is not success.
            gamesharkInfo.state = if (o.code == ResultResponse.Code.SC_SUCCESS) PPGameResponseState.SuccessState else PPGameResponseState.FailState
            if (byteString.`is`(RoomGameMultiliveInfo.Response::class.java)) {
                val response = byteString.unpack(RoomGameMultiliveInfo.Response::class.java)
                gamesharkInfo.channelName = response.channelName
                gamesharkInfo.ip = response.ip
                gamesharkInfo.port = response.port
                gamesharkInfo.m1 = response.m1
                gamesharkInfo.authMsg = response.authMsg
                gamesharkInfo.newProtoSwitch = response.newProtoSwitch
                // The backup-IP and address lists are converted through
                // LiveRoomRequester.byteStringsToStrings, each with its own label string.
                gamesharkInfo.backUpIps = LiveRoomRequester.byteStringsToStrings(response.backupIpsList, "game_backupIps")
                gamesharkInfo.addrs = LiveRoomRequester.byteStringsToStrings(response.addrsList, "game_addrs")
                // With zero users, multiUsers is not assigned and keeps the model's default value.
                if (response.multiUsersCount > 0) {
                    gamesharkInfo.multiUsers = ArrayList<PPGameUserModel>()

                    for (userModel in response.multiUsersList) {
                        val model = PPGameUserModel()
                        model.uid = userModel.uid
                        model.index = userModel.index
                        model.streamId = userModel.streamId
                        model.httpFlvPlayUrl = userModel.httpFlvPlayUrl
                        gamesharkInfo.multiUsers?.add(model)
                    }

                }
                // parseAuthMsg runs after authMsg has been assigned above, so it works on this
                // reply's value; moving it earlier would parse the model's default.
                gamesharkInfo.parseAuthMsg()

            }
        } catch (e: Exception) {
            LogUtil.exception(e)
        }
        return gamesharkInfo
    }
}
