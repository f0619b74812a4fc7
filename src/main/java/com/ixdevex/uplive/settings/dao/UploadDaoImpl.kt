/*
 * Implements UploadDao by passing protobuf requests to HttpRequests.sendRequest with the stored
 * Context. The finish and check calls pass null for the last three arguments. getUploadParam
 * instead supplies a handler that converts ResultResponse.Result into an UploadParamResponse,
 * along with the caller's success and error listeners.
 */
package com.ixdevex.uplive.settings.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.model.user.UploadParamResponse
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.LogSwitcher
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UploadAddFinish
import com.ixdevex.uplive.proto.UploadPresigeUrl
import com.ixdevex.uplive.proto.upload.NewUploadCheck

class UploadDaoImpl(var context: Context) : UploadDao {

    override fun getUploadOnSuccess(uploadAddFinish: UploadAddFinish.Request) {
        // Posts to the finish URL from APIConfigs; no handler or listener here observes the reply.
        HttpRequests.sendRequest(context, uploadAddFinish, APIConfigs.getUploadLogFinishUrl(), null, null, null)
    }

    override fun getUploadParam(urlType: LogSwitcher.LogRequestUrlType, request: UploadPresigeUrl.Request,
                                listener: ResponseCallbacks.SuccessListener<UploadParamResponse>,
                                errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(context, request, urlType.url, object : ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            override fun onResponse(response: ResultResponse.Result?): Any {
                // The url is set only when the code is SC_SUCCESS and the payload is an
                // UploadPresigeUrl.Response; a null response leaves the object as constructed.
                val data = UploadParamResponse("")
                if (response != null) {
                    data.code = response.code
                    // Checking the payload's type first avoids the exception that protobuf
                    // Any.unpack throws on a type mismatch.
                    if (response.code == ResultResponse.Code.SC_SUCCESS && response.data.`is`(UploadPresigeUrl.Response::class.java)) {
                        val bean = response.data.unpack(UploadPresigeUrl.Response::class.java)
                        val url = bean.presigeUrl
                        data.url = url
                    }
                }
                return data
            }
        }, listener, errorListener)
    }

    override fun uploadCheck(uploadCheck: NewUploadCheck.Request) {
        // This check uses AppApiConfigs for its URL, while the finish call uses APIConfigs.
        HttpRequests.sendRequest(context, uploadCheck, AppApiConfigs.uploadLogCheckUrl, null, null, null)
    }
}
