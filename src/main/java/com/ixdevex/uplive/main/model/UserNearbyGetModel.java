/*
 * Wraps a nullable UserNearbyGet.Response in the shared response base type, storing and returning
 * exactly the reference passed to the setter.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserNearbyGet;

import org.jetbrains.annotations.Nullable;

public final class UserNearbyGetModel extends ResponseBaseModel {
    @Nullable
    private UserNearbyGet.Response userNearby;

    @Nullable
    public final UserNearbyGet.Response getUserNearby() {
        return this.userNearby;
    }

    public final void setUserNearby(@Nullable UserNearbyGet.Response response) {
        this.userNearby = response;
    }
}
