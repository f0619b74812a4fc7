/*
 * Mutable holder for the reply received after mt: addresses, port, channel, users and roomId.
 * parseAuthMsg turns authMsg into zegoParams, so it must run after authMsg is set and before
 * zegoParams is read; toString summarises the fields for logging.
 */
package com.ixdevex.game.base.model

import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.google.gson.JsonParser

import unnamed.Logger6 as Logger

class GamesharkInfoModel {
    /**
     * 收到mt以后服管给的回包
     */
    var state: PPGameResponseState? = null
    var addrs: MutableList<String>? = null
    var backUpIps: MutableList<String>? = null
    var m1: Any? = null
    var port = 0

    var ip: String? = null

    /** 是否开启新版协议 */
    var newProtoSwitch = false
    var channelName: String? = null

    //拿到的玩家信息
    var multiUsers: MutableList<PPGameUserModel>? = null
    var authMsg: String? = null
    var roomId: Long = 0

    override fun toString(): String {
        var users = ""
        if (multiUsers != null) {
            for (userModel in multiUsers!!) {
                users +=
                    "[uid=" + userModel.uid + ",streamId=" + userModel.streamId + ",name=" + userModel.username + ",avater=" + userModel.avatar + ",flvUrl=" + userModel.httpFlvPlayUrl + "]"
            }
        }
        return super.toString() + ":ip=" + ip + ",port=" + port + ",m1=" + m1 + ",channelName=" + channelName + ",users=" + users + ",roomId = " + roomId
    }

    /**
     * Parses authMsg as a JSON object, takes its "0" member as an object and converts it with
     * GameUtils. If authMsg is null nothing happens; a parse error or missing key is logged, and
     * zegoParams keeps its earlier value.
     */
    fun parseAuthMsg() {
        authMsg?.let {
            try {
                val zegoMs = JsonParser().parse(it).asJsonObject["0"].asJsonObject
                zegoParams = GameUtils.parseFromJsonObject(zegoMs)
            } catch (e: java.lang.Exception) {
                Logger.logException(e)
            }
        }
    }

    var zegoParams: Any? = null
}
