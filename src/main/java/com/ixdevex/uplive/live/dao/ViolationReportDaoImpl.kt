/*
 * Requests the sensitive-content violation report for a request built by the caller and reports
 * the result through a single success listener. That listener receives null whenever no usable
 * info comes back, including on network errors.
 */
package com.ixdevex.uplive.live.dao

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.SensitiveViolationReport
import unnamed.Logger6

class ViolationReportDaoImpl(val mContext: Context) : ViolationReportDao {

    /**
     * Bound to the main looper, so the error path below hands its null to the listener on the UI
     * thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {}

    override fun getSensitiveViolationReportUrl(request: SensitiveViolationReport.Request, listener: ResponseCallbacks.SuccessListener<SensitiveViolationReport.ViolationInfo?>) {
        HttpRequests.sendRequest(mContext,
                request,
                APIConfigs.getSensitiveViolationReportUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
                    try {
                        // All three checks must pass; any other outcome, or an exception while
                        // unpacking, yields null.
                        if (it.code ==  ResultResponse.Code.SC_SUCCESS && it.hasData() &&  it.data.`is`(SensitiveViolationReport.Response::class.java)) {
                            val sensitiveViolationReport = it.data.unpack(SensitiveViolationReport.Response::class.java)
                            // Empty info is turned into null, so callers only need one null check.
                            if (sensitiveViolationReport.info.isNotEmpty()) sensitiveViolationReport.info else null
                        } else null
                    }catch (e:Exception){
                        Logger6.logException(e)
                        null
                    }
                },
                listener,
                ResponseCallbacks.ErrorListener {
                    // deliver an empty result on the main thread
                    handler.post {
                        listener.onResponse(null);
                    }
                }
        )
    }
}
