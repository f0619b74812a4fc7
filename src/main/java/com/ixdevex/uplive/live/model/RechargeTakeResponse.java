/*
 * Holds a recharge quest submit request and its response side by side, on top of the
 * ResponseBaseModel fields. Both start null and change only through their setters, so either may
 * be absent when read.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;

import org.jetbrains.annotations.Nullable;

public final class RechargeTakeResponse extends ResponseBaseModel {


    @Nullable
    private ActivityRechargeQuestSubmit.Request request;
    @Nullable
    private ActivityRechargeQuestSubmit.Response response;



    @Nullable
    public final ActivityRechargeQuestSubmit.Request getRequest() {
        return request;
    }

    @Nullable
    public final ActivityRechargeQuestSubmit.Response getResponse() {
        return response;
    }

    public final void setRequest(@Nullable ActivityRechargeQuestSubmit.Request request) {
        this.request = request;
    }

    public final void setResponse(@Nullable ActivityRechargeQuestSubmit.Response response) {
        this.response = response;
    }


    public RechargeTakeResponse() {
        super();
    }
}
