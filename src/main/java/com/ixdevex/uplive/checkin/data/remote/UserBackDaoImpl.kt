/*
 * Implements UserBackDao by sending each protobuf request through HttpRequests.sendRequest with an
 * endpoint from APIConfigs and a parser lambda whose result type matches the listener. Four
 * methods unpack the response's packed data into a typed Response only when the code is SC_SUCCESS
 * and the payload holds that type; otherwise the lambda yields null. The refuse and reward methods
 * pass on only the result code, turning a null response or a null code into SC_SYSTEM_ERROR. No
 * state is kept beyond the context handed to ContextHolder.
 */
package com.ixdevex.uplive.checkin.data.remote

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ActivityUserBackReceiveReward
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackReceive
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackRefuse
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackURL
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList
import com.ixdevex.uplive.proto.activity.UserPopWindows
import unnamed.ContextHolder
import unnamed.Logger6

class UserBackDaoImpl(context: Context?) : ContextHolder(context), UserBackDao {
    override fun getDeepLinkCallBackURL(
        request: DeepLinkCallBackURL.Request,
        listener: ResponseCallbacks.SuccessListener<DeepLinkCallBackURL.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDeepLinkCallBackURL(), {
            try {
                // Both checks must pass: a success code whose payload is a different message type
                // still falls through to null, and is() keeps unpack from being called on the
                // wrong type.
                if (it != null && it.code === ResultResponse.Code.SC_SUCCESS && it.getData()
                        .`is`(DeepLinkCallBackURL.Response::class.java)
                ) {
                    // return@sendRequest leaves only the lambda, making the unpacked message its
                    // result rather than returning from getDeepLinkCallBackURL.
                    return@sendRequest it.getData().unpack(DeepLinkCallBackURL.Response::class.java)
                }
            } catch (e: Exception) {
                // unpack can throw when the payload bytes don't parse; the exception is logged and
                // the lambda falls through to null.
                Logger6.b(e)
            }
            // Result for a null response, a non-success code, a payload of another type or a
            // caught exception.
            null
        }, listener, errorListener)
    }

    /**
     * Same parse pattern as getDeepLinkCallBackURL, unpacking UserPopWindows.Response from its own
     * endpoint.
     */
    override fun getUserPopWindows(
        request: UserPopWindows.Request,
        listener: ResponseCallbacks.SuccessListener<UserPopWindows.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getUserPopWindows(), {
            try {
                if (it != null && it.code === ResultResponse.Code.SC_SUCCESS && it.getData()
                        .`is`(UserPopWindows.Response::class.java)
                ) {
                    return@sendRequest it.getData().unpack(UserPopWindows.Response::class.java)
                }
            } catch (e: Exception) {
                Logger6.b(e)
            }
            null
        }, listener, errorListener)
    }

    /**
     * Same parse pattern, unpacking DeepLinkCallBackReceive.Response.
     */
    override fun takeDeepLinkCallBackReceive(
        request: DeepLinkCallBackReceive.Request,
        listener: ResponseCallbacks.SuccessListener<DeepLinkCallBackReceive.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDeepLinkCallBackReceive(), {
            try {
                if (it != null && it.code === ResultResponse.Code.SC_SUCCESS && it.getData()
                        .`is`(DeepLinkCallBackReceive.Response::class.java)
                ) {
                    return@sendRequest it.getData().unpack(DeepLinkCallBackReceive.Response::class.java)
                }
            } catch (e: Exception) {
                Logger6.b(e)
            }
            null
        }, listener, errorListener)
    }

    override fun takeDeepLinkCallBackRefuse(
        request: DeepLinkCallBackRefuse.Request,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Only the code is passed on, so the caller sees success or failure but never a payload,
        // even if one is present.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getDeepLinkCallBackRefuse(), {
            var code: ResultResponse.Code?
            if (it == null) {
                code = ResultResponse.Code.SC_SYSTEM_ERROR
            } else {
                // The Elvis fallback covers a response without a code: a null code becomes
                // SC_SYSTEM_ERROR, while SC_SUCCESS or any other code passes through unchanged.
                code = it.code ?: ResultResponse.Code.SC_SYSTEM_ERROR
            }
            // Never null here, unlike the unpacking methods.
            code
        }, listener, errorListener)
    }

    /**
     * Same parse pattern, unpacking UserBackActivityAwardList.Response.
     */
    override fun getUserBackList(
        request: UserBackActivityAwardList.Request,
        listener: ResponseCallbacks.SuccessListener<UserBackActivityAwardList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getUserBackList(), {
            try {
                if (it != null && it.code === ResultResponse.Code.SC_SUCCESS && it.getData()
                        .`is`(UserBackActivityAwardList.Response::class.java)
                ) {
                    return@sendRequest it.getData().unpack(UserBackActivityAwardList.Response::class.java)
                }
            } catch (e: Exception) {
                Logger6.b(e)
            }
            null
        }, listener, errorListener)
    }

    /**
     * Same code-only mapping as takeDeepLinkCallBackRefuse, against the reward endpoint.
     */
    override fun receiveRewardByUserBack(
        request: ActivityUserBackReceiveReward.Request,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.receiveRewardByUserBack(), {
            var code: ResultResponse.Code?
            if (it == null) {
                code = ResultResponse.Code.SC_SYSTEM_ERROR
            } else {
                code = it.code ?: ResultResponse.Code.SC_SYSTEM_ERROR
            }
            code
        }, listener, errorListener)
    }

}
