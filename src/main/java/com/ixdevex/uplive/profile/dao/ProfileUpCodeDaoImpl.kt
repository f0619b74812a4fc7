/*
 * Sends two profile up-code requests: one sets the up-code, and the other reads how many changes
 * are left. Both reply with ResultResponse.Result. Setting reports back only the result code,
 * wrapped in a ResponseBaseModel. Reading the config unpacks the payload into a
 * ProfileUpCodeConfigData with its free and card modify counts. The context for each request comes
 * from the BaseView passed in.
 */
package com.ixdevex.uplive.profile.dao

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ProfileSetUpcode
import com.ixdevex.uplive.proto.ProfileUpcodeConfig
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseView
import unnamed.EncryptUtils
import unnamed.Logger6
import unnamed.ProfileUpCodeConfigData

class ProfileUpCodeDaoImpl(val manager: BaseView) : ProfileUpCodeDao {


    override fun getProfileSetUpCode(request: ProfileSetUpcode.Request, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>, errorListener: ResponseCallbacks.ErrorListener) {
        // The request sent is wrapped by EncryptUtils.buildDefaultRequest, while
        // ProtoResponseCallback gets the raw request.
        HttpRequests.sendRequest(manager.context, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.profileSetUpCode, object : ProtoResponseCallback(request) {
            override fun onResponse(message: Any?, responseHolder: ResponseCallbacks.ResponseHolder): Any? {
                // Only the code is copied, so a success carries no payload, and a message that is
                // not a Result turns into null.
                if (message is ResultResponse.Result) {
                    return ResponseBaseModel().apply {
                        code = message.code
                    }
                }
                return null
            }

        }, listener, errorListener)
    }

    override fun getProfileUpCodeConfig(listener: ResponseCallbacks.SuccessListener<ProfileUpCodeConfigData>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(manager.context, ProfileUpcodeConfig.Request.newBuilder().build(), APIConfigs.getProfileUpcodeConfig(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            val profileUpCodeConfigData = ProfileUpCodeConfigData()
            // The code is set before unpacking, so it still reaches the listener if the unpack
            // throws.
            profileUpCodeConfigData.code = result.code
            try {
                result.data.`is`(ProfileUpcodeConfig.Response::class.java)
                val reponse = result.data.unpack(ProfileUpcodeConfig.Response::class.java) as ProfileUpcodeConfig.Response
                // Both counts are copied only after a successful unpack; otherwise the fields keep
                // ProfileUpCodeConfigData's defaults.
                profileUpCodeConfigData.setFreeModifyCount(reponse.freeModifyCount)
                profileUpCodeConfigData.setCardModifyCount(reponse.cardModifyCount)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            return@ResponseHandler profileUpCodeConfigData
        }, listener, errorListener)
    }
}
