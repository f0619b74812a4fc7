/*
 * Performs the starlight challenge network calls: each method posts a StarlightChallenge.Request
 * to its own APIConfigs URL through HttpRequests, with a parser lambda and the caller's listeners.
 * The two query methods unpack the reply's packed data into a StarlightChallenge.Response. The
 * award claim instead returns the reply object itself when its code reports success. In every
 * parser, a caught exception is logged and turned into null.
 */
package com.ixdevex.uplive.live.starchallenge.data.remote

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.StarlightChallenge

import unnamed.ContextHolder
import unnamed.Logger6 as Logger

class StarlightDaoImpl(context: Context?) : ContextHolder(context), StarlightDao {

    override fun getQueryStarlightHistoryList(request: StarlightChallenge.Request, listener: ResponseCallbacks.SuccessListener<StarlightChallenge.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getQueryStarlightHistoryList(), { obj ->
            obj.data.let {
                try {
                    // Checking the type first means a reply carrying some other message yields
                    // null without an exception; unpack can still throw on bad bytes, which the
                    // catch logs.
                    if (it.`is`(StarlightChallenge.Response::class.java)) {
                        it.unpack(StarlightChallenge.Response::class.java)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            }
        }, listener, errorListener)
    }

    override fun getQueryStarlightList(request: StarlightChallenge.Request, listener: ResponseCallbacks.SuccessListener<StarlightChallenge.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getQueryStarlightList(), { obj ->
            obj.data.let {
                try {
                    // This is the same type check as in the history query, applied to the reply
                    // from the list URL.
                    if (it.`is`(StarlightChallenge.Response::class.java)) {
                        it.unpack(StarlightChallenge.Response::class.java)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            }
        }, listener, errorListener)
    }

    override fun receiveAward(request: StarlightChallenge.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Result>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.rewardStarLight(), { obj ->
            try {
                // Only an SC_SUCCESS code passes the whole reply on as the Result; any other code
                // gives null, and no data is unpacked.
                if(obj.code == ResultResponse.Code.SC_SUCCESS) {
                    obj
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.logException(e)
                null
            }
        }, listener, errorListener)
    }
}
