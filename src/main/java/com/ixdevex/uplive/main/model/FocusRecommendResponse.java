/*
 * Response model holding two user maps keyed by Long, one for online users and one for outline
 * users. It decides from their combined size whether the recommendation should show.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class FocusRecommendResponse extends ResponseBaseModel {
    @Nullable
    private HashMap<Long, BaseUserInfoOuterClass.BaseUserInfo> onlineUserInfoList;
    @Nullable
    private HashMap<Long, BaseUserInfoOuterClass.BaseUserInfo> outlineUserInfoList;


    @Nullable
    public final HashMap<Long, BaseUserInfoOuterClass.BaseUserInfo> getOnlineUserInfoList() {
        return onlineUserInfoList;
    }

    @Nullable
    public final HashMap<Long, BaseUserInfoOuterClass.BaseUserInfo> getOutlineUserInfoList() {
        return outlineUserInfoList;
    }

    public final void setOnlineUserInfoList(@Nullable HashMap<Long, BaseUserInfoOuterClass.BaseUserInfo> onlineUserInfoList) {
        this.onlineUserInfoList = onlineUserInfoList;
    }

    public final void setOutlineUserInfoList(@Nullable HashMap<Long, BaseUserInfoOuterClass.BaseUserInfo> outlineUserInfoList) {
        this.outlineUserInfoList = outlineUserInfoList;
    }

    /**
     * A null map counts as zero, and the sizes are summed without checking for a key present in
     * both maps. For example, two online users and a null outline map give 2, which returns false,
     * while two online users plus one outline user give 3 and return true.
     */
    public final boolean isShow() {
        int onlineNum = 0;
        if (onlineUserInfoList != null) {
            onlineNum = onlineUserInfoList.size();
        }
        int outlineNum = 0;
        if (outlineUserInfoList != null) {
            outlineNum = outlineUserInfoList.size();
        }
        return (onlineNum + outlineNum) >= 3;
    }
}
