/*
 * Sends two report-related requests through HttpRequests, each using a URL from APIConfigs, the
 * context held by ContextHolder and an inline handler that turns the server's
 * ResultResponse.Result into the type the success listener expects. The banned-reason handler
 * unpacks the payload into a ForbiddenMessageTipsList.Response only when the code is success and
 * the payload is of that type. The report handler passes only the result code on. Both handlers
 * give null when there is no result or an exception is caught.
 */
package com.ixdevex.uplive.report.dao

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ReportAdd
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.service.ForbiddenMessageTipsList
import unnamed.ContextHolder
import unnamed.Logger6 as LogUtil

@JvmSuppressWildcards
class ReportDaoImpl : ContextHolder(), ReportDao {
    override fun getBannedReasonList(request: ForbiddenMessageTipsList.Request, listener: ResponseCallbacks.SuccessListener<ForbiddenMessageTipsList.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getBannedReasonList(), object :
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            override fun onResponse(`object`: ResultResponse.Result?): Any? {
                try {
                    if (`object` != null && `object`.code == ResultResponse.Code.SC_SUCCESS) {
                        // The type check comes before unpack because a protobuf Any throws when
                        // unpacked into a type it does not hold.
                        if (`object`.data.`is`(ForbiddenMessageTipsList.Response::class.java)) {
                            val resp = `object`.data.unpack(ForbiddenMessageTipsList.Response::class.java)
                            LogUtil.d("getBannedReasonList:====", resp.forbiddenMessageTipsListCount.toString())
                            return resp
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reached on a missing result, a non-success code, a payload of another type or a
                // caught exception.
                return null
            }
        }, listener, errorListener)

    }

    override fun reportRequest(request: ReportAdd.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getReportAddUrl(), object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            override fun onResponse(`object`: ResultResponse.Result?): Any? {
                try {
                    // Every code is forwarded unchanged, including error codes, so the caller
                    // decides what success or failure means; a missing result gives null.
                    return `object`?.code
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return null
            }
        }, listener, errorListener)
    }
}
