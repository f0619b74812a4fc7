/*
 * Response model that carries the raw protobuf message and a list of items of type T side by side.
 * Both start null and are set independently, so either may be present without the other.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.protobuf.GeneratedMessageV3;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 粉丝团排行榜数据model
 * */
public final class FansRankResponse<T> extends ResponseBaseModel {

    @Nullable
    private GeneratedMessageV3 response;

    @Nullable
    private List<T> datas;

    @Nullable
    public final GeneratedMessageV3 getResponse() {
        return response;
    }

    @Nullable
    public final List<T> getDatas() {
        return datas;
    }

    public final void setResponse(@Nullable GeneratedMessageV3 response) {
        this.response = response;
    }

    public final void setDatas(@Nullable List<T> datas) {
        this.datas = datas;
    }
}
