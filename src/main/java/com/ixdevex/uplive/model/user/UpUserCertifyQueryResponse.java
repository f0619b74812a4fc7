/*
 * Extends ResponseBaseModel with one nullable UpUserCertifyQuery.Response, read and replaced
 * through a getter and setter. It stays null until setResponse is called, so callers must check it
 * before use.
 */
package com.ixdevex.uplive.model.user;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UpUserCertifyQuery;

import org.jetbrains.annotations.Nullable;

public final class UpUserCertifyQueryResponse extends ResponseBaseModel {

    @Nullable
    private UpUserCertifyQuery.Response response;

    @Nullable
    public final UpUserCertifyQuery.Response getResponse() {
        return response;
    }

    public final void setResponse(@Nullable UpUserCertifyQuery.Response response) {
        this.response = response;
    }
}
