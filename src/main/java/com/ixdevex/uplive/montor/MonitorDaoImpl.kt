/*
 * Sends the APM config and APM report requests over HTTP. Each method wraps the protobuf request
 * with EncryptUtils.buildDefaultRequest and posts it to its URL from AppApiConfigs. It also passes
 * a ProtoResponseCallback whose onResponse turns the decoded reply into the value handed to the
 * listener. The last argument calls the listener with null, so callers must treat null as no
 * result.
 */
package com.ixdevex.uplive.montor

import android.content.Context
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmConfig
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmReport
import unnamed.ContextHolder
import unnamed.EncryptUtils
import unnamed.Logger6

class MonitorDaoImpl(mContext: Context) : ContextHolder(mContext),
    MonitorDao {

    override fun getApmConfig(
        request: MonitorApmConfig.Request,
        listener: ResponseCallbacks.SuccessListener<MonitorApmConfig.Response>
    ) {
        val msgRequest = EncryptUtils.buildDefaultRequest(request)
        HttpRequests.sendRequest(
            mContext,
            msgRequest,
            AppApiConfigs.apmConfigUrl,
            object : ProtoResponseCallback(request) {
                // Returns the unpacked config only when the reply is a Result with SC_SUCCESS
                // whose Any payload holds a MonitorApmConfig.Response. Any other reply, or an
                // exception while unpacking, gives null.
                override fun onResponse(o: Any?, responseExtra: ResponseCallbacks.ResponseHolder): Any? {
                    try {
                        if (o is ResultResponse.Result &&
                            o.code == ResultResponse.Code.SC_SUCCESS &&
                            o.data.`is`(MonitorApmConfig.Response::class.java)
                        ) {
                            val response =
                                o.data.unpack(MonitorApmConfig.Response::class.java)
                            Logger6.d("Monitor.Config", response.toString())
                            return response
                        }
                    } catch (e: Exception) {
                        Logger6.logException(e)
                    }
                    return null
                }
            },
            listener,
            { listener.onResponse(null) })
    }

    override fun report(
        request: MonitorApmReport.Request,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Result>
    ) {
        val msgRequest = EncryptUtils.buildDefaultRequest(request)
        HttpRequests.sendRequest(
            mContext,
            msgRequest,
            AppApiConfigs.apmReportUrl,
            object : ProtoResponseCallback(request) {
                // Passes any Result through without checking its code, so a non-success result
                // still reaches the listener; other types give null.
                override fun onResponse(o: Any?, responseExtra: ResponseCallbacks.ResponseHolder): Any? {
                    if (o is ResultResponse.Result) {
                        return o
                    }
                    return null
                }
            },
            listener,
            { listener.onResponse(null) })
    }
}
