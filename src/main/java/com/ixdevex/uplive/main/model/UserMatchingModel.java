/*
 * Wraps a nullable UserMatchingGet.Response in the shared response base type, storing and
 * returning exactly the reference passed to the setter.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserMatchingGet;

import org.jetbrains.annotations.Nullable;

public final class UserMatchingModel extends ResponseBaseModel {
    @Nullable
    private UserMatchingGet.Response userMatching;

    @Nullable
    public final UserMatchingGet.Response getUserMatching() {
        return userMatching;
    }

    public final void setUserMatching(@Nullable UserMatchingGet.Response response) {
        this.userMatching = response;
    }
}
