/*
 * Sends a starlight challenge contribution-rank request to the contribution rank list URL through
 * HttpRequests, with a parser that turns the reply's packed data into a
 * StarlightChallengeRank.Response; the Context kept by ContextHolder goes with the request.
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
 * desc   : 星光榜贡献榜数据
 */
class GetStarLightChallengeContributionRankImp(mContext: Context) : ContextHolder(mContext),
    GetStarLightChallengeContributionRankDao {

    override fun getStarLightChallengeContributionRank(
        request: StarlightChallengeRank.Request,
        listener: ResponseCallbacks.SuccessListener<StarlightChallengeRank.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext,
            request,
            APIConfigs.getStarLightContributionRankListUrl(),
            {
                try {
                    it.data.`is`(StarlightChallengeRank.Response::class.java)
                    // Unpacking throws if the packed message is not a Response, so the catch logs
                    // it and the parser yields null instead.
                    it.data.unpack(StarlightChallengeRank.Response::class.java)
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            }, listener, errorListener)
    }
}
