/*
 * Handles the accumulated-recharge feature's network calls: reading the progress display, reading
 * the task config and claiming a reward. Each call goes through HttpRequests.sendRequest with the
 * context that ContextHolder keeps. Each handler lambda checks the ResultResponse.Result before
 * unpacking. Show and config return the unpacked proto only when the code is SC_SUCCESS and the
 * payload has the matching type, and null otherwise. Receive always returns a wrapper carrying the
 * code, with the proto attached only on success. The config call also stores the start time in
 * RechargeAccumulateManager, which shares that value with other code.
 */
package com.ixdevex.uplive.profile.dao

import android.content.Context
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.diamond.RechargeAccumulateManager
import com.ixdevex.uplive.profile.model.RechargeAccumulateRechargeReceiveResponse
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeConfig
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeReceive
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.ContextHolder
import unnamed.DebugConfig
import unnamed.Logger6

class RechargeAccumulateDaoImpl(context: Context?) : ContextHolder(context), RechargeAccumulateDao {

    override fun getAccumulateRechargeShow(request: RechargeAccumulateRechargeShow.Request, listener: ResponseCallbacks.SuccessListener<RechargeAccumulateRechargeShow.Response>) {
        // No error listener is passed here, so callers get only listener, and it may receive null.
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.rechargeAccumulateShow, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            return@ResponseHandler try {
                // The short-circuit order matters: a null result or non-success code never reaches
                // the type check, and checking the type first keeps unpack from throwing on a
                // mismatched payload.
                if (result != null && result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(RechargeAccumulateRechargeShow.Response::class.java)) {
                    val dateResultShow = result.data.unpack(RechargeAccumulateRechargeShow.Response::class.java)
                    Logger6.debug("getAccumulateRechargeShow", dateResultShow.toString())
                    dateResultShow
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.error("getAccumulateRechargeShowError" + e.message)
                null
            }

        }, listener, null)
    }

    override fun getRechargeAccumulateConfig(request: RechargeAccumulateRechargeConfig.Request, listener: ResponseCallbacks.SuccessListener<RechargeAccumulateRechargeConfig.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.rechargeAccumulateConfig, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            return@ResponseHandler try {
                if (result != null && result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(RechargeAccumulateRechargeConfig.Response::class.java)) {
                    val rechargeShow = result.data.unpack(RechargeAccumulateRechargeConfig.Response::class.java)
                    // The start time is written only on a successful, type-matching reply, so a
                    // failed call leaves the previously stored value in place.
                    RechargeAccumulateManager.rechargeAccumulateStartTime = rechargeShow.startTime
                    if (DebugConfig.isDebugMode()) {
                        Logger6.debug("getRechargeAccumulateConfig", rechargeShow.toString())
                    } else {
                        // Outside debug mode only three fields are logged, joined by dashes, such
                        // as 100-500-3 for start time 100, total 500 and three tasks, rather than
                        // the whole message.
                        Logger6.debug("getRechargeAccumulateConfig", rechargeShow.startTime.toString() + "-" + rechargeShow.totalDiamond + "-" + rechargeShow.taskListCount)
                    }
                    rechargeShow
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.error("getRechargeAccumulateConfig" + e.message)
                null
            }

        }, listener, errorListener)
    }

    override fun getRechargeAccumulateReceive(request: RechargeAccumulateRechargeReceive.Request, listener: ResponseCallbacks.SuccessListener<RechargeAccumulateRechargeReceiveResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.rechargeAccumulateReceive, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            return@ResponseHandler try {
                // The wrapper is created first so the caller can still see the server code when
                // the payload is missing or of another type.
                val data = RechargeAccumulateRechargeReceiveResponse()
                if (result != null) {
                    // A failure code such as a rejected claim is kept here even though data stays
                    // unset.
                    data.code = result.code
                    if (result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(RechargeAccumulateRechargeReceive.Response::class.java)) {
                        val receiveResult = result.data.unpack(RechargeAccumulateRechargeReceive.Response::class.java)
                        data.data = receiveResult
                        Logger6.debug("getRechargeAccumulateReceive", receiveResult.toString())
                    }
                }
                // For a null result the wrapper comes back with its default code and no data.
                data
            } catch (e: Exception) {
                Logger6.error("getRechargeAccumulateReceive" + e.message)
                // Unlike the non-success path, an exception yields null rather than a wrapper, so
                // listeners must handle both.
                null
            }

        }, listener, errorListener)
    }

}
