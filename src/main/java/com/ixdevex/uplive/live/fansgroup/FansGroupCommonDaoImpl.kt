/*
 * Runs fans-group network calls. Each method sends a protobuf request through HttpRequests to an
 * endpoint from APIConfigs, using the context kept by ContextHolder. A ResponseHandler turns the
 * shared ResultResponse.Result into the type that the caller's SuccessListener expects, and
 * failures are passed to the given ErrorListener.
 */
package com.ixdevex.uplive.live.fansgroup

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHandler
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskReport
import unnamed.ContextHolder
import unnamed.Logger6

class FansGroupCommonDaoImpl(context: Context?) : ContextHolder(context), FansGroupCommonDao {

    override fun changeGroupInfo(request: FansApiGroupChangeInfo.Request,
                        listener: SuccessListener<ResultResponse.Code>,
                        errorListener: ErrorListener) {
        // Only the server's result code is passed on.
        HttpRequests.sendRequest(mContext, request, APIConfigs.modifyGroupInfo() ,ResponseHandler<ResultResponse.Result> { result -> result.code}, listener, errorListener)
    }

    override fun getFansGroupTaskInfo(request: FansApiGroupTaskPage.Request,
                             listener: SuccessListener<FansApiGroupTaskPage.Response>,
                             errorListener: ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupTask() , ResponseHandler<ResultResponse.Result> { result ->
            val data = result.data
            try {
                // The payload is a packed protobuf Any. It is unpacked only when it holds a
                // task-page Response. Any other type, or an exception while unpacking, makes the
                // handler yield null, and the exception is logged.
                if (data.`is`(FansApiGroupTaskPage.Response::class.java)) {
                    data.unpack(FansApiGroupTaskPage.Response::class.java)
                } else null
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, errorListener)
    }

    override fun reportFansGroupTask(request: FansApiGroupTaskReport.Request,
                            listener: SuccessListener<FansGroupTaskResponse>,
                            errorListener: ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.reportFansGroupTask() , ResponseHandler<ResultResponse.Result> {
            result ->FansGroupTaskResponse().apply {
            // The request's task type is copied into the response, so the receiver knows which
            // task the code belongs to.
            code = result?.code
            type = request.type }
        }, listener, errorListener)
    }

    override fun getFansGroupMembers(request: FansApiGroupMemberPage.Request,
                                     listener: SuccessListener<ResultResponse.Result>,
                                     errorListener: ErrorListener) {
        // The result is passed through unchanged, and the listener decodes the member page itself.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupMember() ,ResponseHandler<ResultResponse.Result> {result -> result}, listener, errorListener)
    }
}
