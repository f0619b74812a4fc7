/*
 * Issues three follow-reply calls. Each one wraps the proto request with
 * EncryptUtils.buildDefaultRequest and passes it, an APIConfigs URL and a ProtoResponseCallback to
 * HttpRequests.sendRequest, together with the caller's success and error listeners. The callback's
 * onResponse maps a ResultResponse.Result to the typed value that is handed on. It returns null
 * when the result is absent, is of another class or cannot be unpacked. The methods share no state
 * beyond the context from ContextHolder and can be called in any order.
 */
package com.ixdevex.uplive.profile.dao

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.model.FollowReplayUpdateResponse
import com.ixdevex.uplive.proto.DataEncry
import com.ixdevex.uplive.proto.FollowReplayInfo
import com.ixdevex.uplive.proto.FollowReplayTextList
import com.ixdevex.uplive.proto.FollowReplayUpdate
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.ContextHolder
import unnamed.EncryptUtils
import unnamed.Logger6 as Logger

class AutoResponseDaoImpl(mContext: Context) : ContextHolder(mContext), AutoResponseDao {
    override fun followReplayUpdate(request: FollowReplayUpdate.Request, listener: ResponseCallbacks.SuccessListener<FollowReplayUpdateResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        val encryRequest: DataEncry.Request = EncryptUtils.buildDefaultRequest(request)
        // The callback is built from the unwrapped request, while the wrapped DataEncry.Request is
        // what gets sent.
        HttpRequests.sendRequest(mContext, encryRequest, APIConfigs.updateFollowReplayInfoUrl(), object : ProtoResponseCallback(request) {
            override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                try {
                    if (o != null && o is ResultResponse.Result) {
                        // Any Result yields this wrapper carrying the server's code, even when
                        // that code is not success, because only the payload unpack below is
                        // guarded.
                        return FollowReplayUpdateResponse().apply {
                            code=o.code
                            try {
                                o.data.`is`(FollowReplayUpdate.Response::class.java)
                                // Any.unpack throws when the payload holds another message type.
                                // The inner catch logs that, response stays unset, and the caller
                                // still gets the code.
                                response = o.data.unpack(FollowReplayUpdate.Response::class.java)
                            } catch (e: Exception) {
                                Logger.logError(e)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                return null
            }
        }, listener, errorListener)
    }

    override fun getAutoReplayTxtList(request: FollowReplayTextList.Request, listener: ResponseCallbacks.SuccessListener<FollowReplayTextList.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        val encryRequest: DataEncry.Request = EncryptUtils.buildDefaultRequest(request)
        HttpRequests.sendRequest(mContext, encryRequest, APIConfigs.getAutoReplayTxtListUrl(), object : ProtoResponseCallback(request) {
            override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                try {
                    if (o != null && o is ResultResponse.Result) {
                        // apply runs on the Boolean returned by is(), so unpack is reached
                        // whichever way the check comes out. A type mismatch throws, is logged by
                        // the outer catch and yields null.
                        o.data.`is`(FollowReplayTextList.Response::class.java).apply {
                            return o.data.unpack(FollowReplayTextList.Response::class.java)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                }
                return null
            }
        }, listener, errorListener)
    }

    override fun getReplayInfo(request: FollowReplayInfo.Request, listener: ResponseCallbacks.SuccessListener<FollowReplayInfo.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        val encryRequest: DataEncry.Request = EncryptUtils.buildDefaultRequest(request)
        HttpRequests.sendRequest(mContext, encryRequest, APIConfigs.getFollowReplayInfoUrl(), object : ProtoResponseCallback(request) {
            override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                try {
                    if (o != null && o is ResultResponse.Result) {
                        // This has the same shape as the text-list callback: unpack is attempted
                        // whatever is() returns, and an exception becomes a logged null.
                        o.data.`is`(FollowReplayInfo.Response::class.java).apply {
                            return o.data.unpack(FollowReplayInfo.Response::class.java)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                }
                return null
            }
        }, listener, errorListener)
    }
}
