/*
 * Declares two asynchronous task-center calls that return nothing directly and deliver their
 * outcomes through ResponseCallbacks listeners. Reporting takes only a success listener, while
 * claiming a reward also takes an error listener.
 */
package com.ixdevex.uplive.profile.taskcenter.dao;

import android.content.Context;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityApiUserTaskAward;
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TaskReportDao {

    /**
     * The task type may be null, and this call accepts no error listener.
     */
    void taskReport(
            @NotNull final Context ctx,
            @Nullable ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type ref,
            @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successCallback);

    void taskRewardTake(
            @NotNull final Context ctx,
            @NotNull final ActivityApiUserTaskAward.Request request,
            @NotNull final ResponseCallbacks.SuccessListener<ResponseBaseModel> successCallback,
            @NotNull final ResponseCallbacks.ErrorListener errorCallback
    );
}
