package com.ixdevex.uplive.settings.dao

import com.ixdevex.uplive.model.user.UploadParamResponse
import com.ixdevex.uplive.net.LogSwitcher
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.UploadAddFinish
import com.ixdevex.uplive.proto.UploadPresigeUrl
import com.ixdevex.uplive.proto.upload.NewUploadCheck

/**
 * The log upload's server calls (LogUploader): the presigned upload URL of a log type, the report
 * of a finished upload and the report of a switch of cloud type.
 */
interface UploadDao {
    fun getUploadOnSuccess(uploadAddFinish: UploadAddFinish.Request)

    fun getUploadParam(urlType: LogSwitcher.LogRequestUrlType, request: UploadPresigeUrl.Request,
                       listener: ResponseCallbacks.SuccessListener<UploadParamResponse>,
                       errorListener: ResponseCallbacks.ErrorListener)

    fun uploadCheck(uploadCheck: NewUploadCheck.Request)
}
