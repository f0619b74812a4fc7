/*
 * Sends three risk-control protobuf requests through HttpRequests.sendRequest, using the inherited
 * mContext, and gives each one its own parser. A parser turns the raw response into the value
 * passed on toward the success listener. collectCompare uses a lambda that unpacks a typed
 * response. integrityReport and safeReport use ProtoResponseCallback subclasses that build a
 * ResponseBaseModel. safeReport also picks its endpoint from the from argument and wraps the
 * request through EncryptUtils before sending. Each parser catches any exception, logs it with
 * Logger6 and returns null.
 */
package com.ixdevex.uplive.utils.zenbedex

import android.content.Context
import com.ixdevex.uplive.main.api.MainApiConfig
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.riskcontrol.CollectCompare
import com.ixdevex.uplive.proto.riskcontrol.PlayIntegrity
import com.ixdevex.uplive.proto.riskcontrol.RiskcontrolReport
import unnamed.BaseDataSource
import unnamed.EncryptUtils
import unnamed.Logger6

class SafeReportEngine(context: Context?) : BaseDataSource(context) {

    companion object {
        /**
         * FROM_TD and FROM_PP are the only from values safeReport accepts, and each selects a
         * different report URL.
         */
        const val FROM_TD = 1
        const val FROM_PP = 2
    }

    fun collectCompare(
        request: CollectCompare.Request,
        listener: ResponseCallbacks.SuccessListener<CollectCompare.Response?>,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        HttpRequests.sendRequest(mContext,
            request,
            MainApiConfig.collectCompare(),
            { response ->
                return@sendRequest try {
                    // A null response or any code other than SC_SUCCESS makes the parser return
                    // null instead of raising an error.
                    if (response != null && response.code == ResultResponse.Code.SC_SUCCESS) {
                        if (response.data != null) {
                            // The `is` check compares the packed type before unpack, so a payload
                            // of another message type gives null rather than a parse exception.
                            if (response.data.`is`(CollectCompare.Response::class.java)) {
                                response.data.unpack(CollectCompare.Response::class.java)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                    null
                }
            },
            listener,
            errorListener)
    }

    fun integrityReport(
        request: PlayIntegrity.Request,
        listener: ResponseCallbacks.SuccessListener<ResponseBaseModel?>,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        HttpRequests.sendRequest(mContext,
            request,
            MainApiConfig.integrityReport(),
            object : ProtoResponseCallback(request){
                override fun onResponse(
                    response: Any?,
                    r: ResponseCallbacks.ResponseHolder
                ): Any? {
                    return try {
                        // The `is` test smart-casts the untyped response. Unlike safeReport, the
                        // result code is neither checked nor copied here. Any Result whose data
                        // packs PlayIntegrity.Response therefore yields an empty
                        // ResponseBaseModel.
                        return if (response != null && response is ResultResponse.Result) {
                            val baseModel = ResponseBaseModel()
                            if (response.data.`is`(PlayIntegrity.Response::class.java)) {
                                // The unpacked response is only written to the log and never put
                                // into the returned model.
                                Logger6.d(
                                    "PlayIntegrity",
                                    "PlayIntegrity.ResultResponse code:" + response.data.unpack(PlayIntegrity.Response::class.java)
                                )
                                baseModel
                            } else null
                        } else null
                    } catch (e: Exception) {
                        Logger6.logException(e)
                        null
                    }
                }
            },
            listener,
            errorListener)
    }

    fun safeReport(
        from: Int,
        request: RiskcontrolReport.Request,
        listener: ResponseCallbacks.SuccessListener<ResponseBaseModel?>,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        // With any from value other than the two constants, the method returns before sending, so
        // neither listener is called.
        var url: String? = ""
        if (FROM_TD == from) {
            url = MainApiConfig.zenbedexReport()
        } else if (FROM_PP == from) {
            url = MainApiConfig.tkidReport()
        } else return
        // the report is sent wrapped in an encrypted DataEncry request
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), url,
            object : ProtoResponseCallback(request){
                override fun onResponse(
                    response: Any?,
                    r: ResponseCallbacks.ResponseHolder
                ): Any? {
                    return try {
                        return if (response != null && response is ResultResponse.Result) {
                            val baseModel = ResponseBaseModel()
                            // The code is copied before the success check, so a failed Result
                            // still returns a model that carries its failure code.
                            baseModel.code = response.code
                            if (response.code == ResultResponse.Code.SC_SUCCESS) {
                                // On success the report response is only logged; its code and msg
                                // are not moved into baseModel.
                                if (response.data.`is`(RiskcontrolReport.Response::class.java)) {
                                    val resp =
                                        response.data.unpack(RiskcontrolReport.Response::class.java)
                                    Logger6.d(
                                        "RiskcontrolReport",
                                        "RiskcontrolReport.ResultResponse code:" + resp.code + "----RiskcontrolReport.ResultResponse msg:" + resp.msg
                                    )
                                }
                            }
                            baseModel
                        } else null
                    } catch (e: Exception) {
                        // An exception here drops the model even if the code was already copied,
                        // and the parser returns null.
                        Logger6.logException(e)
                        null
                    }
                }
            },
            listener,
            errorListener)
    }

}
