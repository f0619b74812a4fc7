/*
 * Wraps one nullable recharge-points configuration response on top of the base response fields; it
 * stays null until setResponse runs.
 */
package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.mall.MallRechargePointConfig;

import org.jetbrains.annotations.Nullable;

public final class MallPointsConfigInfo extends ResponseBaseModel {
    @Nullable
    private MallRechargePointConfig.Response response;

    @Nullable
    public final MallRechargePointConfig.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable MallRechargePointConfig.Response response) {
        this.response = response;
    }
}
