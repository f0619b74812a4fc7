/*
 * Reports a task event to the server. Each method builds a protobuf request, sends it with
 * HttpRequests to a URL from APIConfigs, and maps the ResultResponse.Result reply into a
 * ResponseBaseModel that carries only the reply code. On failure, both methods deliver a null
 * response to the same success listener, posted on the main thread through the shared handler.
 */
package com.ixdevex.uplive.live.taskcenter.dao

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ActivityApiClientReport
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.family.FamilyApiTaskReport
import com.ixdevex.uplive.proto.family.FamilyTaskInfoOuterClass

class TaskReportDaoImpl : TaskReportDao {
    /**
     * Bound to the main looper, so error callbacks reach the listener on the UI thread.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {}

    override fun requestReportTask(mContext: Context, task: Int, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel?>) {

        // The int is stored as the raw enum number of the task type through setTypeValue.
        val taskInfo = FamilyTaskInfoOuterClass.FamilyTaskInfo.newBuilder()
                .setTypeValue(task)
                .build()

        HttpRequests.sendRequest(mContext,
                FamilyApiTaskReport.Request.newBuilder()
                        .setTaskInfo(taskInfo)
                        .build(),
                APIConfigs.getFamilyTaskReportUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> { rp ->
                    rp?.let {
                        // A null reply makes the handler return null instead of a model.
                        ResponseBaseModel().apply {
                            code = it.code
                        }
                    }
                },
                listener,
                ResponseCallbacks.ErrorListener { handler.post { listener.onResponse(null) } })

    }

    override fun taskReport(mContext: Context, type: ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type?, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        // When type is null the field is left unset, so the request carries that field's default.
        HttpRequests.sendRequest(mContext, ActivityApiClientReport.Request.newBuilder().apply { if (type != null) setType(type) }.build(), APIConfigs.getUserTaskReportUrl(),
                ResponseCallbacks.ResponseHandler<ResultResponse.Result> { rp ->
                    val model = ResponseBaseModel()
                    model.code = rp.code
                    return@ResponseHandler model
                }, listener, ResponseCallbacks.ErrorListener { handler.post { listener.onResponse(null) } })
    }

}
