/*
 * Keeps the PkTheme request behind this response; it is null until setRequest is called.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkTheme;

import org.jetbrains.annotations.Nullable;

public final class PkThemeOperateResponse extends ResponseBaseModel {
    @Nullable
    private PkTheme.Request request;

    @Nullable
    public final PkTheme.Request getRequest() {
        return this.request;
    }

    public final void setRequest(@Nullable PkTheme.Request request) {
        this.request = request;
    }
}
