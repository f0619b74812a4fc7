/*
 * Carries the protobuf response to a PK match request; it stays null until setResponse is called.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkMatchAdd;

public class PkMatchResponse extends ResponseBaseModel {
    private PkMatchAdd.Response response;

    public PkMatchAdd.Response getResponse() {
        return response;
    }

    public void setResponse(PkMatchAdd.Response response) {
        this.response = response;
    }
}
