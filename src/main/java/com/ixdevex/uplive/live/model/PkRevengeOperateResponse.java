/*
 * Keeps the PkRevenge request behind this response, stored under the field name reqeust.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkRevenge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PkRevengeOperateResponse extends ResponseBaseModel {
    @Nullable
    private PkRevenge.Request reqeust;

    @Nullable
    public final PkRevenge.Request getReqeust() {
        return this.reqeust;
    }

    public final void setReqeust(@Nullable PkRevenge.Request reqeust) {
        this.reqeust = reqeust;
    }

    @NotNull
    @Override
    public String toString() {
        PkRevenge.Request reqeust = this.reqeust;
        // Unlike most responses here, this leaves out super.toString() and prints only the code
        // and the request. An unset request prints as "null".
        return "code " + this.code + " reqeust " + reqeust;
    }
}
