/*
 * Asks the server for the user's bind-channel configuration with an empty
 * UserBindChannelConfig.Request. The unpacked UserBindChannelConfig.Response goes to the success
 * listener, or null goes there when unpacking fails.
 */
package com.ixdevex.uplive.profile.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UserBindChannelConfig
import unnamed.ContextHolder
import unnamed.Logger6 as Logger

class BindAccountDaoImpl(mContext: Context) : ContextHolder(mContext), BindAccountDao {
    override fun getBindMobilePermission(listener: ResponseCallbacks.SuccessListener<UserBindChannelConfig.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, UserBindChannelConfig.Request.newBuilder().build(), APIConfigs.getMallBindPhonePermissionUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            try {
                if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                    it.data.`is`(UserBindChannelConfig.Response::class.java)
                }

                // Unpack runs whatever the code is. A null result makes it.data throw, and the
                // catch turns that, or a payload of another type, into a logged null.
                it.data.unpack(UserBindChannelConfig.Response::class.java)
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }, listener, errorListener)
    }
}
