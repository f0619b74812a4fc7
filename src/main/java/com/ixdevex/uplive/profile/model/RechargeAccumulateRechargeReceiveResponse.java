/*
 * Result of claiming an accumulated-recharge reward: a ResultResponse.Code status and the protobuf
 * payload as data. Both are nullable, so a caller may get a code with no data, or neither.
 */
package com.ixdevex.uplive.profile.model;

import com.ixdevex.uplive.proto.RechargeAccumulateRechargeReceive;
import com.ixdevex.uplive.proto.ResultResponse;

import org.jetbrains.annotations.Nullable;

public final class RechargeAccumulateRechargeReceiveResponse {


    @Nullable
    private ResultResponse.Code code;
    @Nullable
    private RechargeAccumulateRechargeReceive.Response data;

    @Nullable
    public final ResultResponse.Code getCode() {
        return this.code;
    }

    public final void setCode(@Nullable ResultResponse.Code code) {
        this.code = code;
    }

    @Nullable
    public final RechargeAccumulateRechargeReceive.Response getData() {
        return this.data;
    }

    public final void setData(@Nullable RechargeAccumulateRechargeReceive.Response data) {
        this.data = data;
    }
}
