/*
 * Groups of fan-mall subscription configs, together with the user's name and uid. Unlike the
 * nearby wrapper classes, it does not extend ResponseBaseModel.
 */
package com.ixdevex.uplive.profile.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MallFansConfigResponse {


    @Nullable
    private List<MallFansSubConfigGroupModel> response;
    @Nullable
    private String userName;
    /**
     * Primitive, so it reads 0 until setUid runs.
     */
    private long uid;

    @Nullable
    public final List<MallFansSubConfigGroupModel> getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable List<MallFansSubConfigGroupModel> response) {
        this.response = response;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
