/*
 * Server response wrapper that adds a nullable MallGiftListHost.Response to the common
 * ResponseBaseModel fields, with a getter and setter for it.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftListHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HostGiftListResponse extends ResponseBaseModel {
    @Nullable
    private MallGiftListHost.Response response;

    @Nullable
    public final MallGiftListHost.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable MallGiftListHost.Response response) {
        this.response = response;
    }

    @Override
    @NotNull
    public String toString() {
        // Appends the inherited code and the response; a null response is printed as "null".
        return super.toString() + " code = " + code + " ,response = " + response;
    }

}
