/*
 * Posts ReportAppEvent requests through HttpRequests, with one method per endpoint. Each method
 * reads its URL from StatisticsUtils' API configs at call time and maps the ResultResponse.Result
 * to its code for the listener.
 */
package com.ixdevex.uplive.main.dao

import android.content.Context
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ReportAppEvent
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.utils.StatisticsUtils
import unnamed.BaseDataSource

class ClientReportDaoImpl(context: Context?) : BaseDataSource(context), ClientReportDao {

    override fun report(request: ReportAppEvent.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>) {
        // When the API configs are null, the URL argument is null too.
        HttpRequests.sendRequest(
                mContext, request, StatisticsUtils.getApiConfigs()?.clientReportUrl,
                ResponseCallbacks.ResponseHandler { data: ResultResponse.Result? -> data?.code }, listener, null
        )
    }

    /**
     * Uses the same call shape as report, but targets clientRiskReportUrl.
     */
    override fun reportRiskControlData(request: ReportAppEvent.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>) {
        HttpRequests.sendRequest(
            mContext, request, StatisticsUtils.getApiConfigs()?.clientRiskReportUrl,
            ResponseCallbacks.ResponseHandler { data: ResultResponse.Result? -> data?.code }, listener, null
        )
    }
}
