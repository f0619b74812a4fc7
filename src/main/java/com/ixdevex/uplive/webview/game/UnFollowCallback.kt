/*
 * Handles the reply to an unfollow request sent to a game manager. It returns a ResponseBaseModel
 * carrying the result code, or null for input that is not a Result. The followed user's id is
 * removed from FollowCache only on success.
 */
package com.ixdevex.uplive.webview.game

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder
import com.ixdevex.uplive.proto.FollowUserUnfollow
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.FollowCache

class UnFollowCallback(private val request: FollowUserUnfollow.Request, private val ppGameManager: PPGameManager) : ProtoResponseCallback(request) {
    override fun onResponse(o: Any?, extra: ResponseHolder): Any? {

        try {
            // The loading indicator is dismissed before any check, so it closes for null, failing
            // or unexpected replies as well.
            ppGameManager.dismissLoading()
            if (o != null && o is ResultResponse.Result) {
                val model = ResponseBaseModel()
                model.code = o.code

                if (o.code == ResultResponse.Code.SC_SUCCESS) {
                    // The user id to remove is taken from the original request, because the reply
                    // itself is not read for it.
                    FollowCache.removeFollow(request.fuid)
                }
                return model
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null

    }
}
