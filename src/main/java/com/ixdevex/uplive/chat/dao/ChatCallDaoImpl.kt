/*
 * Sends the five call requests (answer, apply, config, heartbeat, end) through HttpRequests and
 * turns each Result into a ChatCallBean. Every method follows the same path. The endpoint comes
 * from APIConfigs, and the handler copies the result code into a new bean. It then asks
 * dealResponseCode whether the payload may be read, and only then unpacks the packed data into the
 * bean field for that call. dealResponseCode also posts a toast for known failure codes, so
 * parsing a response here can show a hint as a side effect. A null Result or any exception during
 * parsing makes the handler return null instead of a bean.
 */
package com.ixdevex.uplive.chat.dao

import android.content.Context
import android.widget.Toast

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.model.json.chat.call.ChatCallBean
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.imcall.IMAnswerCall
import com.ixdevex.uplive.proto.imcall.IMCallApply
import com.ixdevex.uplive.proto.imcall.IMCallConfig
import com.ixdevex.uplive.proto.imcall.IMCallHeart
import com.ixdevex.uplive.proto.imcall.IMEndCall

import unnamed.ContextHolder
import unnamed.TaskExecutor
import unnamed.ToastCompat
import unnamed.Logger6 as Logger

/**
 * mContext is the property inherited from ContextHolder, since the constructor argument is only
 * forwarded there; that context is what every request and every toast below uses.
 */
class ChatCallDaoImpl(mContext: Context) : ContextHolder(mContext), ChatCallDao {
    companion object {
        const val CHAT_CALL_INTIMACY: Int = 99
    }

    /**
     * Answers a call: the handler given to sendRequest builds a ChatCallBean from the raw Result
     * and fills answerCallBean only when dealResponseCode accepts the code.
     */
    override fun imAnswerCall(request: IMAnswerCall.Request, listener: ResponseCallbacks.SuccessListener<ChatCallBean?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.imAnswerCall(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { param ->
                return@ResponseHandler try {
                    // A null Result yields null, the same value the catch branch returns.
                    if (param != null) {
                        val response = ChatCallBean()
                        // The code is copied before the check below, so a rejected response still
                        // carries its code while its payload field stays unset.
                        response.code = param.code
                        // Example: SC_LIVE_ROOM_CALL_ORDER_BUSY posts the busy toast and returns
                        // false, so the bean holds only that code; SC_LIVE_ROOM_CALL_INTIMACY_LOW
                        // returns true and the payload is still unpacked.
                        if (dealResponseCode(param.code)) {
                            // The type check on the packed data guards the unpack; a payload of
                            // another type leaves answerCallBean unset instead of throwing.
                            if (param.data.`is`(IMAnswerCall.Response::class.java)) {
                                val areq = param.data.unpack(IMAnswerCall.Response::class.java)
                                response.answerCallBean = areq
                            }
                        }
                        response
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // Any exception from dealResponseCode or from unpacking is logged and turned
                    // into a null result.
                    Logger.error(e)
                    null
                }
            }, listener, errorListener)
    }

    /**
     * Same flow as imAnswerCall, for a call request; a parsed payload lands in callApplyBean.
     */
    override fun imCallApply(request: IMCallApply.Request, listener: ResponseCallbacks.SuccessListener<ChatCallBean?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.imCallApply(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { param ->
                return@ResponseHandler try {
                    if (param != null) {
                        val response = ChatCallBean()
                        response.code = param.code
                        if (dealResponseCode(param.code)) {
                            if (param.data.`is`(IMCallApply.Response::class.java)) {
                                val areq = param.data.unpack(IMCallApply.Response::class.java)
                                response.callApplyBean = areq
                            }
                        }
                        response
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }
            }, listener, errorListener)
    }

    /**
     * Same flow for the call configuration request; the payload lands in callConfigBean.
     */
    override fun imCallCofig(request: IMCallConfig.Request, listener: ResponseCallbacks.SuccessListener<ChatCallBean?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.imCallConfig(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { param ->
                return@ResponseHandler try {
                    if (param != null) {
                        val response = ChatCallBean()
                        response.code = param.code
                        if (dealResponseCode(param.code)) {
                            if (param.data.`is`(IMCallConfig.Response::class.java)) {
                                val areq = param.data.unpack(IMCallConfig.Response::class.java)
                                response.callConfigBean = areq
                            }
                        }
                        response
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }
            }, listener, errorListener)
    }

    /**
     * Same flow for the heartbeat; each heartbeat response also runs through dealResponseCode, so
     * a failure code here can raise the same toasts as the other calls.
     */
    override fun imCallHeart(request: IMCallHeart.Request, listener: ResponseCallbacks.SuccessListener<ChatCallBean?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.imCallHeart(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { param ->
                return@ResponseHandler try {
                    if (param != null) {
                        val response = ChatCallBean()
                        response.code = param.code
                        if (dealResponseCode(param.code)) {
                            if (param.data.`is`(IMCallHeart.Response::class.java)) {
                                val areq = param.data.unpack(IMCallHeart.Response::class.java)
                                response.callHeartBean = areq
                            }
                        }
                        response
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }
            }, listener, errorListener)
    }

    /**
     * Same flow for ending a call; the payload lands in endCallBean.
     */
    override fun imEndCall(request: IMEndCall.Request, listener: ResponseCallbacks.SuccessListener<ChatCallBean?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.imEndCall(),
            ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { param ->
                return@ResponseHandler try {
                    if (param != null) {
                        val response = ChatCallBean()
                        response.code = param.code
                        if (dealResponseCode(param.code)) {
                            if (param.data.`is`(IMEndCall.Response::class.java)) {
                                val areq = param.data.unpack(IMEndCall.Response::class.java)
                                response.endCallBean = areq
                            }
                        }
                        response
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }
            }, listener, errorListener)

    }

    /**
     * Shows a hint for the given response code and returns whether the response data may be used.
     */
    fun dealResponseCode(code: ResultResponse.Code): Boolean {
        // The toast work is posted to the TaskExecutor instance rather than run inline, so the
        // Boolean below is returned at once and the hint appears later.
        TaskExecutor.getInstance().post(Runnable {
            when (code) {
                ResultResponse.Code.SC_LIVE_ROOM_OTHER_PARTY_LOW_VERSION -> ToastCompat.makeToast(mContext, mContext.getString(R.string.haya_voicecall_unavailable_760_2), Toast.LENGTH_SHORT).show()
                // Three different unsupported-feature codes share one message resource.
                ResultResponse.Code.SC_LIVE_ROOM_FEATURE_NOT_SUPPORT, ResultResponse.Code.SC_LIVE_ROOM_OTHER_COUNTRY_NOT_SUPPORT, ResultResponse.Code.SC_LIVE_ROOM_OTHER_FEATURE_NOT_SUPPORT -> ToastCompat.makeToast(mContext, mContext.getString(R.string.haya_voicecall_unavailable_760_1), Toast.LENGTH_SHORT).show()
                ResultResponse.Code.SC_LIVE_ROOM_BLACK_ORDER -> ToastCompat.makeToast(mContext, mContext.getString(R.string.block_send_msg_hint), Toast.LENGTH_SHORT).show()
                ResultResponse.Code.SC_LIVE_ROOM_BLACKED_BY_ORDER -> ToastCompat.makeToast(mContext, mContext.getString(R.string.block_send_msg_hint), Toast.LENGTH_SHORT).show()
                ResultResponse.Code.SC_LIVE_ROOM_FREQUENTLY -> ToastCompat.makeToast(mContext, mContext.getString(R.string.live_translate_frequently), Toast.LENGTH_SHORT).show()
                ResultResponse.Code.SC_LIVE_ROOM_CALL_ORDER_BUSY -> ToastCompat.makeToast(mContext, mContext.getString(R.string.haya_voicecall_calling_760_9), Toast.LENGTH_SHORT).show()
                // This code only logs, and the else branch does nothing, so it and every unlisted
                // code, success included, show no toast.
                ResultResponse.Code.SC_LIVE_ROOM_CALL_NOT_EXIST -> Logger.info("SC_LIVE_ROOM_CALL_NOT_EXIST")
                else -> {
                }
            }
        })
        // Only success and the low-intimacy code let callers unpack the payload; every code that
        // posted a toast above returns false.
        return code == ResultResponse.Code.SC_SUCCESS || code == ResultResponse.Code.SC_LIVE_ROOM_CALL_INTIMACY_LOW
    }
}
