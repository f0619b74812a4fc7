/*
 * Sends four flash-chat protobuf requests through HttpRequests.sendRequest, each paired with a
 * handler that turns the ResultResponse into the value handed on with listener and errorListener.
 * Every handler yields null on a non-success code, a null result, a missing or mismatched payload,
 * or any caught exception, which it logs. Two handlers also write to the FlashChatMatchManager
 * singleton. Cancel resets its status to 0, and the config call copies the server's match limits
 * into it, so other code reading the manager depends on these calls having succeeded.
 */
package com.ixdevex.uplive.flashchat.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UserMatchingGet
import com.ixdevex.uplive.proto.match.FastMatchDel
import com.ixdevex.uplive.proto.match.FlashMatchConfig
import unnamed.FlashChatMatchManager
import unnamed.Logger6 as LogUtil

/**
 * mContext is passed to every sendRequest call.
 */
class FlashChatDaoImp(private val mContext: Context) : FlashChatDao {

    /**
     * 请求闪聊匹配
     */
    override fun getUserMatchingGet(lbsStr: String, listener: ResponseCallbacks.SuccessListener<UserMatchingGet.Response>?, errorListener: ResponseCallbacks.ErrorListener?) {
        // The only field sent is the location string lbsStr.
        val request = UserMatchingGet.Request.newBuilder()
            .setLocation(lbsStr)
            .build()

        HttpRequests.sendRequest(mContext, request, APIConfigs.getMatchFlashChatUrl(),
            ResponseCallbacks.ResponseHandler { result ->
                try {
                    // A null result makes the code comparison false. The type check with is()
                    // comes before unpack, so a payload of another type gives null instead of an
                    // unpack exception.
                    if (result?.code == ResultResponse.Code.SC_SUCCESS && result.hasData()
                        && result.data.`is`(UserMatchingGet.Response::class.java)) {
                        result.data.unpack(UserMatchingGet.Response::class.java)
                    }
                    else {
                        null
                    }
                } catch (e: Exception) {
                    LogUtil.error(e)
                    null
                }
            }, listener, errorListener)
    }
    /**
     * 取消闪聊匹配
     */
    override fun getUserMatchingCancel(listener: ResponseCallbacks.SuccessListener<UserMatchingGet.Response>?, errorListener: ResponseCallbacks.ErrorListener?) {
        // Cancel sends an empty UserMatchingGet request, with no location.
        val request = UserMatchingGet.Request.newBuilder().build()

        HttpRequests.sendRequest(mContext, request, APIConfigs.getCancleMatchFlashChatUrl(),
            ResponseCallbacks.ResponseHandler { result ->
                try {
                    // Only the code is checked here; the payload is never unpacked. setStatus(0)
                    // is reached only on success.
                    if (result?.code == ResultResponse.Code.SC_SUCCESS) {
                        LogUtil.debug("FlashChatLog", "取消匹配接口成功")
                        FlashChatMatchManager.getInstance().setStatus(0)
                        result
                    }
                    else {
                        null
                    }
                } catch (e: Exception) {
                    LogUtil.error(e)
                    null
                }
            }, listener, errorListener)
    }

    override fun deleteFastMatch(list: MutableList<Long>?, listener: ResponseCallbacks.SuccessListener<com.ixdevex.uplive.proto.ResultResponse.Result>, errorListener: ResponseCallbacks.ErrorListener) {
        // A null list becomes empty, so the request is still sent, just with no uids.
        val request = FastMatchDel.Request.newBuilder()
            .addAllUids(list.orEmpty())
            .build()

        HttpRequests.sendRequest(mContext, request, APIConfigs.getFastMatchDelUrl(),
            ResponseCallbacks.ResponseHandler { result ->
                try {
                    // Logged before the code check, so failed responses are logged too.
                    LogUtil.debug("FlashChatLog", "$list 解除匹配关系接口code： ${result?.code}")
                    if (result?.code == ResultResponse.Code.SC_SUCCESS) {
                        result
                    }
                    else {
                        null
                    }
                } catch (e: Exception) {
                    LogUtil.error(e)
                    null
                }
            }, listener, errorListener)
    }

    override fun getFlashChatConfig(listener: ResponseCallbacks.SuccessListener<FlashMatchConfig.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        val request = FlashMatchConfig.Request.newBuilder()
            .build()

        HttpRequests.sendRequest(mContext, request, APIConfigs.getFlashChatConfigUrl(),
            ResponseCallbacks.ResponseHandler { result ->
                try {
                    // Same guard as the matching request: success code, data present and of the
                    // FlashMatchConfig type.
                    if (result?.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FlashMatchConfig.Response::class.java)) {
                        val response = result.data.unpack(FlashMatchConfig.Response::class.java)

                        // When unpack returns null, the manager is left unchanged and null is
                        // passed on.
                        if (response != null) {
                            LogUtil.debug("FlashChatLog", "maxMatchCount==  ${response.maxMatchCount}  todayMatchCount== ${response.todayMatchCount}  " +
                                "nextMatchTime== ${response.nextMatchTime}" +
                                 " stayTime=== ${response.stayTime}  interval== ${response.interval}")

                            // Field names differ between the two sides: maxMatchCount goes to
                            // maxMatchesPerDay, todayMatchCount to matchCount, stayTime to
                            // delaySeconds and interval to intervalMinutes. nextMatchTime keeps
                            // its name.
                            FlashChatMatchManager.getInstance().apply {
                                maxMatchesPerDay = response.maxMatchCount
                                matchCount = response.todayMatchCount
                                nextMatchTime = response.nextMatchTime
                                delaySeconds  = response.stayTime
                                intervalMinutes = response.interval
                            }
                        }
                        response
                    }
                    else {
                        null
                    }
                } catch (e: Exception) {
                    LogUtil.error(e)
                    null
                }
            }, listener, errorListener)
    }
}
