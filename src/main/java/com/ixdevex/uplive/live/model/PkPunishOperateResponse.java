/*
 * Keeps the PkPunish request behind this response; it may be null.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkPunish;

import org.jetbrains.annotations.Nullable;

public final class PkPunishOperateResponse extends ResponseBaseModel {
    @Nullable
    private PkPunish.Request request;


    @Nullable
    public final PkPunish.Request getRequest() {
        return this.request;
    }

    public final void setRequest(@Nullable PkPunish.Request request) {
        this.request = request;
    }
}
