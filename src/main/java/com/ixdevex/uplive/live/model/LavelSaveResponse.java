/*
 * Response model that adds an optional user-label save result to the shared base response fields;
 * toString appends the inherited code and the result's examine-seconds value.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserLabelSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LavelSaveResponse extends ResponseBaseModel {

    @Nullable
    private UserLabelSet.Response response;

    @Nullable
    public final UserLabelSet.Response getResponse() { return this.response; }

    public final void setResponse(@Nullable UserLabelSet.Response value) { this.response = value; }

    @Override
    @NotNull
    public String toString() {
        // When no response is set, the label part prints as null instead of throwing.
        return super.toString() + " code = " + this.code + " , response = " + (this.response != null ? this.response.getCnExamineSec() : null);
    }
}
