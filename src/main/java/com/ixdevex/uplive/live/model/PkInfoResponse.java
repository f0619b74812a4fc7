/*
 * Pairs the raw PkInfoGet protobuf response with a separately stored PkStatus. The two are set
 * independently, so either one can be present without the other.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkInfoGet;

/**
 * pkInfo返回数据
 */
public class PkInfoResponse extends ResponseBaseModel {
    private PkStatus responseStatus;
    private PkInfoGet.Response response;

    public PkInfoGet.Response getResponse() {
        return response;
    }

    public PkStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponse(PkInfoGet.Response response) {
        this.response = response;
    }

    public void setResponseStatus(PkStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
