/*
 * Fetches the list of mutually followed users for game invites. It returns the unpacked
 * FollowMutualConcernList.Response on a success Result of that type. Otherwise, or when an
 * exception is logged, it returns null.
 */
package com.ixdevex.uplive.webview.game

import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder
import com.ixdevex.uplive.proto.FollowMutualConcernList
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.Logger6 as LogUtil

//游戏邀请朋友，拉取共同关注的人列表
class GameInviteFriendListCallback(request: FollowMutualConcernList.Request) : ProtoResponseCallback(request) {
    override fun onResponse(o: Any?, extra: ResponseHolder): Any? {
        try {
            if (o != null && o is ResultResponse.Result) {
                if (o.code == ResultResponse.Code.SC_SUCCESS && o.data.`is`(FollowMutualConcernList.Response::class.java)) {
                    return o.data.unpack(FollowMutualConcernList.Response::class.java)
                }
            }
        } catch (e: Exception) {
            LogUtil.exception(e)
        }
        return null
    }
}
