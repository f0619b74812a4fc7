/*
 * Mutable holder for a list of medal task protobuf messages and a nullable rate that starts at 0.
 */
package com.ixdevex.uplive.medal.data.model;

import com.ixdevex.uplive.proto.activity.MedalTaskInfoOuterClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * desc   : 勋章任务
 */
public final class MedalTaskInfoModel {

    @Nullable
    private List<MedalTaskInfoOuterClass.MedalTaskInfo> taskInfosList;
    /**
     * Boxed and nullable, so setRate(null) replaces the initial 0 and getRate can then return
     * null.
     */
    @Nullable
    private Integer rate = 0;

    @Nullable
    public final Integer getRate() {
        return this.rate;
    }


    @Nullable
    public final List<MedalTaskInfoOuterClass.MedalTaskInfo> getTaskInfosList() {
        return this.taskInfosList;
    }

    public final void setRate(@Nullable Integer rate) {
        this.rate = rate;
    }

    public final void setTaskInfosList(@Nullable List<MedalTaskInfoOuterClass.MedalTaskInfo> taskInfosList) {
        this.taskInfosList = taskInfosList;
    }
}
