/*
 * Describes a conference invite for one user: who is invited, where the request came from (one of
 * the FROM_ constants), which action to take and which channel to use.
 */
package com.ixdevex.uplive.live.model.json

import com.ixdevex.garuda.chatroom.proto.Constant

class ConferenceInviteRequest (var userInfo: Constant.UserInfo, var fromWhere: Int, var gameFlag: Boolean = false) {
    //0:加入声网房间
    //1：创建并开启本次通话
    //2:关闭本次通话
    //3:每次再次呼出，都创建一个新的频道
    var actionType: Int = 0
    //频道号
    var cid: Long = 0
    /**
     * Stays -1 unless set after construction.
     */
    var index: Int = -1


    companion object {
       const val FROM_CONFERENCE_LIST = 1
        const val FROM_CONFERENCE_MULTI_LIST = 2
        const val FROM_CHAT_ROOM_LOGIN = 3 // 聊天室登录后发起连麦，或者一登录连麦邀请列表的位置
        const val FROM_MULTI_AUTO_ACCEPCT = 4
        const val FROM_PROFILE_POP = 5
    }

    override fun toString(): String {
        return super.toString() + " userInfo = $userInfo fromWhere = $fromWhere " + ",cid = $cid, index$index, actionType$actionType"
    }
}
