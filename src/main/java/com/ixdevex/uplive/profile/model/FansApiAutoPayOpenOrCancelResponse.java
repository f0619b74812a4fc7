/*
 * Holds the result of an auto-pay open-or-cancel call: the protobuf response plus a free-form from
 * string, alongside whatever ResponseBaseModel carries. Both fields start null and change only
 * through their setters, so readers must check for null.
 */
package com.ixdevex.uplive.profile.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.fans.FansApiAutoPayOpenOrCancel;

import org.jetbrains.annotations.Nullable;

public final class FansApiAutoPayOpenOrCancelResponse extends ResponseBaseModel {


    @Nullable
    private FansApiAutoPayOpenOrCancel.Response response;
    @Nullable
    private String from;

    @Nullable
    public final String getFrom() {
        return this.from;
    }

    public final void setFrom(@Nullable String from) {
        this.from = from;
    }

    @Nullable
    public final FansApiAutoPayOpenOrCancel.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable FansApiAutoPayOpenOrCancel.Response response) {
        this.response = response;
    }
}
