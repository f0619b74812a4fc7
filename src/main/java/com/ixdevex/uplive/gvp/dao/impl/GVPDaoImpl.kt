/*
 * Requests a GVP take with an empty request and turns the server reply into a GVPTakeResponse. The
 * lambda passed to HttpRequests.sendRequest does the conversion and hands back its result, which
 * may be null, along with the caller's listeners. It always keeps the result code. Only when the
 * code is SC_SUCCESS and the payload is a GvpTake.Response does it parse that payload's gvpTemp
 * string as JSON and copy the known keys.
 */
package com.ixdevex.uplive.gvp.dao.impl

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.gvp.dao.GVPDao
import com.ixdevex.uplive.gvp.model.GVPTakeResponse
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.shark.gvp.GvpTake
import com.google.gson.JsonParser
import unnamed.BaseDataSource
import unnamed.Logger6 as Logger4

class GVPDaoImpl(var mContext: Context) : BaseDataSource(mContext), GVPDao {

    override fun getGvpTake(listener: ResponseCallbacks.SuccessListener<GVPTakeResponse>, errorListener: ResponseCallbacks.ErrorListener?) {
        val request = GvpTake.Request.newBuilder().build()
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGVPTake(), { result ->
            var gvpTakeResponse: GVPTakeResponse? = null
            try {
                Logger4.d("GiveGVP", "gvp take net response")
                // A result that is not a ResultResponse.Result leaves the response null.
                if (result is ResultResponse.Result) {
                    gvpTakeResponse = GVPTakeResponse(result.getCode())
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (result.getData().`is`(GvpTake.Response::class.java)) {
                            result.getData().unpack(GvpTake.Response::class.java).run {
                                val jsonElement = JsonParser.parseString(this.gvpTemp)
                                // A payload that is not a JSON object, or a missing key, leaves
                                // the matching fields null.
                                if (jsonElement.isJsonObject) {
                                    jsonElement.asJsonObject.let {
                                        if (it.has("type")) gvpTakeResponse.type = it.get("type").asInt
                                        if (it.has("temp")) gvpTakeResponse.temp = it.get("temp").asBoolean
                                        if (it.has("createTime")) gvpTakeResponse.createTime = it.get("createTime").asLong
                                        if (it.has("validTime")) gvpTakeResponse.validTime = it.get("validTime").asLong
                                    }
                                }
                                Logger4.d("GiveGVP", "gvp take net response : $gvpTakeResponse")
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Every Throwable is only logged, so a response built before the failure is still
                // returned with its code and any fields set so far. For example, if type is
                // non-numeric, asInt throws and all four fields stay null.
                Logger4.d("GiveGVP", "gvp take error $e")
            }
            gvpTakeResponse
        }, listener, errorListener)
    }
}
