/*
 * Pairs a nullable rank request with a nullable list of rank rows on top of the shared response
 * base. Both stay null until set, so callers must check them before use.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.live.model.json.PKRankModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PKRankResponse extends ResponseBaseModel {

    @Nullable
    private PKRankRequest request;
    @Nullable
    private List<PKRankModel> list;

    @Nullable
    public final List<PKRankModel> getList() {
        return this.list;
    }

    @Nullable
    public final PKRankRequest getRequest() {
        return this.request;
    }

    public final void setList(@Nullable List<PKRankModel> list) {
        this.list = list;
    }

    public final void setRequest(@Nullable PKRankRequest request) {
        this.request = request;
    }
}
