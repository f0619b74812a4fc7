/*
 * Fills FollowCache.followOpenIdMap from a follow-list reply, keyed by user id with the open id as
 * value. The reply must be a success Result carrying a FollowOpenIdList.Response. Callers get true
 * when at least one entry was read and null in every other case.
 */
package com.ixdevex.uplive.webview.game

import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder
import com.ixdevex.uplive.proto.FollowOpenIdList
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.FollowCache
import unnamed.Logger6 as LogUtil

//拉取关注列表
class FollowListCallback(request: FollowOpenIdList.Request) : ProtoResponseCallback(request) {
    override fun onResponse(o: Any?, extra: ResponseHolder): Any? {
        try {
            // Every failure path, including an exception logged in the catch below, ends with
            // null, so callers can't tell an error from a reply with no entries.
            if (o != null && o is ResultResponse.Result) {
                if (o.code == ResultResponse.Code.SC_SUCCESS && o.data.`is`(FollowOpenIdList.Response::class.java)) {
                    val resp = o.data.unpack(FollowOpenIdList.Response::class.java)
                    // An empty list skips the cache update and returns null, the same as a failed
                    // reply.
                    if (resp.infosCount > 0) {
                        //openid
                        val followOpenIdArrayList: MutableList<FollowOpenIdList.followInfo>? = resp.infosList
                        if (followOpenIdArrayList != null) {
                            // Each entry is written into the shared cache one at a time, and
                            // nothing is cleared first, so entries from earlier replies stay in
                            // the map.
                            for (i in followOpenIdArrayList.indices) {
                                FollowCache.followOpenIdMap
                                    .put(followOpenIdArrayList[i].uid, followOpenIdArrayList[i].openId)
                            }
                            LogUtil.debug("GameSharkDaoImpl", "getFollowList.infoList.size=" + followOpenIdArrayList.size)
                        }
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.exception(e)
        }
        return null
    }
}
