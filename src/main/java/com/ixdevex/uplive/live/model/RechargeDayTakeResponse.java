/*
 * Wraps the nullable seven-day recharge submit protobuf response, on top of the fields inherited
 * from ResponseBaseModel. Nothing sets it at construction, so callers must null-check getResponse.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;

import org.jetbrains.annotations.Nullable;

/**
 * 充值7天活动
 */
public final class RechargeDayTakeResponse extends ResponseBaseModel {


    @Nullable
    private ActivityRechargeSevenDaySubmit.Response response;



    @Nullable
    public final ActivityRechargeSevenDaySubmit.Response getResponse() {
        return response;
    }

    public final void setResponse(@Nullable ActivityRechargeSevenDaySubmit.Response response) {
        this.response = response;
    }


    public RechargeDayTakeResponse() {
        super();
    }
}
