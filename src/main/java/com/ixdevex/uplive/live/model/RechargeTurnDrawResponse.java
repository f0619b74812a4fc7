/*
 * Carries the nullable first-recharge turn draw protobuf response alongside the inherited
 * ResponseBaseModel fields; it stays null until setResponse is called.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RechargeFirstTurnDraw;

import org.jetbrains.annotations.Nullable;

public final class RechargeTurnDrawResponse extends ResponseBaseModel {


    @Nullable
    private RechargeFirstTurnDraw.Response response;



    @Nullable
    public final RechargeFirstTurnDraw.Response getResponse() {
        return response;
    }

    public final void setResponse(@Nullable RechargeFirstTurnDraw.Response response) {
        this.response = response;
    }


    public RechargeTurnDrawResponse() {
        super();
    }
}
