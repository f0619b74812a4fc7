/*
 * Declares two report calls that each take an Android Context and answer only through a
 * SuccessListener of ResponseBaseModel, with no error listener. One sends an optional task type,
 * which may be null. The other sends a count of seconds stayed.
 */
package com.ixdevex.uplive.live.taskcenter.dao;

import android.content.Context;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TaskReportDao {


    /**
     * 任务上报
     */
    void taskReport(@NotNull Context activity, @Nullable ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type type,
                    @NotNull SuccessListener<ResponseBaseModel> successListener);

    /**
     * 任务上报
     */
    void requestReportTask(@NotNull Context activity, int staySeconds,
                           @NotNull SuccessListener<ResponseBaseModel> successListener);



}
