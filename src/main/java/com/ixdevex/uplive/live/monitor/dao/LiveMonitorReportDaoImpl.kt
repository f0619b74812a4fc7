/*
 * Sends a monitor stream event report to the live monitor report URL and hands the server's result
 * to the caller's listener.
 */
package com.ixdevex.uplive.live.monitor.dao

import android.content.Context
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventReport
import unnamed.ContextHolder

class LiveMonitorReportDaoImpl(context: Context?) : ContextHolder(context), LiveMonitorReportDao {
    override fun report(request: MonitorStreamEventReport.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Result>) {
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getLiveMonitorReportUrl(), object :
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            // Returns the parsed result unchanged; nothing is checked or transformed before it
            // goes on to the listener.
            override fun onResponse(from: ResultResponse.Result?): ResultResponse.Result? {
                return from
            }
        }, listener, null)
    }

}
