/*
 * Extends ResponseBaseModel with a nullable UserLabelSet.Response behind a getter and setter, plus
 * a toString for logs.
 */
package com.ixdevex.uplive.model.response;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserLabelSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LavelSaveResponse extends ResponseBaseModel {

    @Nullable
    private UserLabelSet.Response response;

    @Nullable
    public final UserLabelSet.Response getResponse() {
        return response;
    }

    public final void setResponse(@Nullable UserLabelSet.Response response) {
        this.response = response;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the text from the parent's toString, the inherited code field and only the
        // response's cnExamineSec value. When response is null, the conditional yields a null
        // Integer, which the builder appends as "null" instead of throwing.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" code = ");
        sb.append(this.code);
        sb.append(" , response = ");
        UserLabelSet.Response response = this.response;
        sb.append(response != null ? Integer.valueOf(response.getCnExamineSec()) : null);
        return sb.toString();
    }
}
