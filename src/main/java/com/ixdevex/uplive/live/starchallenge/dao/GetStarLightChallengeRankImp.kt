/*
 * Requests the starlight challenge rank list through HttpRequests, passing a parser that turns the
 * reply's packed data into a StarlightChallengeRank.Response; it uses the same request and
 * response types as the contribution rank call and differs only in the URL.
 */
package com.ixdevex.uplive.live.starchallenge.dao

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank

import unnamed.ContextHolder
import unnamed.Logger6 as Logger

/**
 * desc   : 星光榜榜单数据
 */
class GetStarLightChallengeRankImp(mContext: Context) : ContextHolder(mContext), GetStarLightChallengeRankDao {

    override fun getStarLightChallengeRank(
        request: StarlightChallengeRank.Request,
        listener: ResponseCallbacks.SuccessListener<StarlightChallengeRank.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext,
            request,
            APIConfigs.getStarLightRankListUrl(),
            {
                try {
                    it.data.`is`(StarlightChallengeRank.Response::class.java)
                    // A packed message of another type makes unpack throw, so the catch logs it
                    // and returns null.
                    it.data.unpack(StarlightChallengeRank.Response::class.java)
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            }, listener, errorListener)
    }
}
