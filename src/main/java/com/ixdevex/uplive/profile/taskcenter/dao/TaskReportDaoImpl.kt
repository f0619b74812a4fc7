package com.ixdevex.uplive.profile.taskcenter.dao

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ActivityApiClientReport
import com.ixdevex.uplive.proto.ActivityApiUserTaskAward
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse

/**
 * The task center's requests: a task report and the claim of a task's reward. Only the result
 * code comes back to the listener.
 */
class TaskReportDaoImpl : TaskReportDao {
    /**
     * Bound to the main looper, so a failed report reaches its listener on the main thread.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * Errors reach the listener as null, posted through the main-looper handler.
     */
    override fun taskReport(ctx: Context, ref: ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type?, successCallback: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        val request = ActivityApiClientReport.Request.newBuilder()
        if (ref != null) {
            request.type = ref
        }
        HttpRequests.sendRequest(ctx, request.build(), APIConfigs.getUserTaskReportUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> { rp ->
                    ResponseBaseModel().apply { code = rp.code }
                }, successCallback, ResponseCallbacks.ErrorListener { handler.post { successCallback.onResponse(null) } })
    }

    /**
     * A failed request goes to errorCallback; an answer, whatever its code, to successCallback.
     */
    override fun taskRewardTake(ctx: Context, request: ActivityApiUserTaskAward.Request, successCallback: ResponseCallbacks.SuccessListener<ResponseBaseModel>, errorCallback: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(ctx, request, APIConfigs.getUserTaskRewardTakeUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> { rp ->
                    ResponseBaseModel().apply { code = rp.code }
                }, successCallback, errorCallback)
    }
}
