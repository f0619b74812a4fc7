/*
 * Sends each medal request through HttpRequests.sendRequest, using the context held by the
 * ContextHolder base class and an endpoint taken from APIConfigs. A handler then turns the generic
 * ResultResponse.Result into the type the caller's listener expects. The four read calls share one
 * pattern: the handler takes the packed payload in data, checks that it holds the expected
 * response message and unpacks it, and yields null on a type mismatch or a parse failure. The call
 * that sets the shown medals ignores the payload and yields only the result code. Listener and
 * error listener are passed through unchanged, and HttpRequests decides when they fire.
 */
package com.ixdevex.uplive.medal.data.remote

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.MedalApiSetShow
import com.ixdevex.uplive.proto.activity.MedalApiShow
import com.ixdevex.uplive.proto.activity.MedalApiTypeTaskList
import com.ixdevex.uplive.proto.activity.MedalApiUserFollowList
import com.ixdevex.uplive.proto.activity.MedalApiWall
import unnamed.ContextHolder
import unnamed.Logger6

/**
 *  徽章页面
 */
class MedalDaoImpl(context: Context?) : ContextHolder(context), MedalDao {
    override fun getMedalApiShow(
        request: MedalApiShow.Request,
        listener: ResponseCallbacks.SuccessListener<MedalApiShow.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMedalApiShow(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                // data is a packed protobuf Any; is() compares its type URL with
                // MedalApiShow.Response before unpack() parses the bytes.
                val data = it.data
                try {
                    if (data.`is`(MedalApiShow.Response::class.java)) {
                        data.unpack(MedalApiShow.Response::class.java)
                    } else {
                        // A payload of another type is not raised as an error here; the handler
                        // simply yields null.
                        null
                    }
                } catch (e: Exception) {
                    // unpack() can throw when the bytes do not parse; the exception is logged and
                    // swallowed, so the handler still returns, with null.
                    Logger6.logException(e)
                    null
                }
            }, listener, errorListener)
    }

    override fun getMedalApiTypeTaskList(
        request: MedalApiTypeTaskList.Request,
        listener: ResponseCallbacks.SuccessListener<MedalApiTypeTaskList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMedalApiTypeTaskList(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                val data = it.data
                try {
                    // Same check-then-unpack pattern as getMedalApiShow, here for
                    // MedalApiTypeTaskList.Response.
                    if (data.`is`(MedalApiTypeTaskList.Response::class.java)) {
                        data.unpack(MedalApiTypeTaskList.Response::class.java)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                    null
                }
            }, listener, errorListener)
    }

    override fun getMedalApiUserFollowList(
        request: MedalApiUserFollowList.Request,
        listener: ResponseCallbacks.SuccessListener<MedalApiUserFollowList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMedalApiUserFollowList(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                val data = it.data
                try {
                    // Same pattern, for MedalApiUserFollowList.Response.
                    if (data.`is`(MedalApiUserFollowList.Response::class.java)) {
                        data.unpack(MedalApiUserFollowList.Response::class.java)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                    null
                }
            }, listener, errorListener)
    }

    override fun getMedalApiWall(
        request: MedalApiWall.Request,
        listener: ResponseCallbacks.SuccessListener<MedalApiWall.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMedalApiWall(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                val data = it.data
                try {
                    // Same pattern, for MedalApiWall.Response.
                    if (data.`is`(MedalApiWall.Response::class.java)) {
                        data.unpack(MedalApiWall.Response::class.java)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                    null
                }
            }, listener, errorListener)
    }

    override fun setMedalApiSetShow(
        request: MedalApiSetShow.Request,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMedalApiSetShow(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                // Only the status code of the result is passed on; any payload in data is ignored.
                it.code
            }, listener, errorListener)
    }
}
