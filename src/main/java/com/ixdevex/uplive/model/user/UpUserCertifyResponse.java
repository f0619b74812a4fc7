/*
 * Extends ResponseBaseModel with a nullable UpUserCertifyGet request and response pair, each with
 * its own getter and setter. The two fields are independent: setting one leaves the other as is,
 * and either may be null.
 */
package com.ixdevex.uplive.model.user;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UpUserCertifyGet;

import org.jetbrains.annotations.Nullable;

public final class UpUserCertifyResponse extends ResponseBaseModel {

    /**
     * Null until setRequest is called, whatever response holds.
     */
    @Nullable
    private UpUserCertifyGet.Request request;

    @Nullable
    private UpUserCertifyGet.Response response;

    @Nullable
    public final UpUserCertifyGet.Request getRequest() {
        return request;
    }

    @Nullable
    public final UpUserCertifyGet.Response getResponse() {
        return response;
    }

    public final void setRequest(@Nullable UpUserCertifyGet.Request request) {
        this.request = request;
    }

    public final void setResponse(@Nullable UpUserCertifyGet.Response response) {
        this.response = response;
    }
}
