/*
 * Extends ResponseBaseModel with five label lists: four of LabelDetailInfo named setting, startBc,
 * startVideo and startVoice, and one of plain key strings. Every list is nullable and starts as
 * null, so callers must check before iterating. The setters store the given list reference
 * directly, so later changes to that list show through the getters.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class UserLabelGetResponse extends ResponseBaseModel {

    @Nullable
    private List<LabelDetailInfo> settingLabelKeyList;
    @Nullable
    private List<LabelDetailInfo> startBcLabelKeyList;
    @Nullable
    private List<LabelDetailInfo> startVideoLabelKeyList;
    @Nullable
    private List<LabelDetailInfo> startVoiceLabelKeyList;
    /**
     * Unlike the other four, this holds bare key strings rather than LabelDetailInfo entries.
     */
    @Nullable
    private List<String> userLabelKeyList;

    @Nullable
    public final List<LabelDetailInfo> getSettingLabelKeyList() {
        return settingLabelKeyList;
    }

    @Nullable
    public final List<LabelDetailInfo> getStartBcLabelKeyList() {
        return startBcLabelKeyList;
    }

    @Nullable
    public final List<LabelDetailInfo> getStartVideoLabelKeyList() {
        return startVideoLabelKeyList;
    }

    @Nullable
    public final List<LabelDetailInfo> getStartVoiceLabelKeyList() {
        return startVoiceLabelKeyList;
    }

    @Nullable
    public final List<String> getUserLabelKeyList() {
        return userLabelKeyList;
    }

    /**
     * Passing null clears the list; the getter then returns null rather than an empty list.
     */
    public final void setSettingLabelKeyList(@Nullable List<LabelDetailInfo> settingLabelKeyList) {
        this.settingLabelKeyList = settingLabelKeyList;
    }

    public final void setStartBcLabelKeyList(@Nullable List<LabelDetailInfo> startBcLabelKeyList) {
        this.startBcLabelKeyList = startBcLabelKeyList;
    }

    public final void setStartVideoLabelKeyList(@Nullable List<LabelDetailInfo> startVideoLabelKeyList) {
        this.startVideoLabelKeyList = startVideoLabelKeyList;
    }

    public final void setStartVoiceLabelKeyList(@Nullable List<LabelDetailInfo> startVoiceLabelKeyList) {
        this.startVoiceLabelKeyList = startVoiceLabelKeyList;
    }

    public final void setUserLabelKeyList(@Nullable List<String> userLabelKeyList) {
        this.userLabelKeyList = userLabelKeyList;
    }
}
