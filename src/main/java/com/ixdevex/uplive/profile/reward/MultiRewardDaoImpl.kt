/*
 * Asks the server whether the multiple-diamond check-in switch applies. It sends a request to the
 * check-in endpoint and unpacks the result's data payload into a
 * CheckinMultiDiamondSwitch.Response for the success listener.
 */
package com.ixdevex.uplive.profile.reward

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch
import com.ixdevex.uplive.proto.ResultResponse

import unnamed.ContextHolder
import unnamed.Logger6

/**
 * 多倍金币
 */
class MultiRewardDaoImpl(mContext: Context) : ContextHolder(mContext), MultiRewardDao {

    override fun checkMultiDiamondSwitch(listener: ResponseCallbacks.SuccessListener<CheckinMultiDiamondSwitch.Response>, errorListener: ResponseCallbacks.ErrorListener?) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getCheckinMultiDiamondSwitch(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            return@ResponseHandler try {
                if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                    it.data.`is`(CheckinMultiDiamondSwitch.Response::class.java)
                }
                // Unpacking runs whatever the result code is. Any exception, such as a payload of
                // another type, is logged and yields null.
                return@ResponseHandler it.data.unpack(CheckinMultiDiamondSwitch.Response::class.java)
            } catch (e: Exception) {
                Logger6.logException(e)
                return@ResponseHandler null
            }
        }, listener, errorListener)
    }
}
