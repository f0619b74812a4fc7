/*
 * Wraps the group-follow-list protobuf response in a ResponseBaseModel so it travels with the base
 * model's fields. The response stays null until setResponse assigns it.
 */
package com.ixdevex.uplive.profile.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList;

import org.jetbrains.annotations.Nullable;

public final class FansApiGroupFollowListResponse extends ResponseBaseModel {


    @Nullable
    private FansApiGroupFollowList.Response response;

    @Nullable
    public final FansApiGroupFollowList.Response getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable FansApiGroupFollowList.Response response) {
        this.response = response;
    }
}
